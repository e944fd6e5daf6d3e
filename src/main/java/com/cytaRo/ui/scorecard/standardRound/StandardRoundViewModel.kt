/*
 * Loads the round currently being played from shared preferences, splits its scoreboard into
 * front-nine and back-nine row lists, and hands those lists, plus one row per player, to the
 * screen through LiveData. The screen must call initSetUp first, because choosenGameRound is
 * lateinit and every later method reads it. setBackOrFront and the two setter methods only choose
 * which of the two lists to post. The posted list is the same object that saveScorecard later
 * flattens into an indexed form map, so the scores it sends are whatever those shared rows hold at
 * that moment. Saving players and scorecards runs on the IO dispatcher and passes LiveData flags
 * to Repository for it to update.
 */
package com.cytaRo.ui.scorecard.standardRound

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.R
import com.cytaRo.models.GameRoundBean
import com.cytaRo.models.PlayerInfoBean
import com.cytaRo.models.ScoreboardDataBean
import com.cytaRo.models.UserBean
import com.cytaRo.models.data.PlayerModelScorecard
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

class StandardRoundViewModel(application: Application) : AndroidViewModel(application) {

    val tag = this.javaClass.simpleName
    /**
     * Assigned only in initSetUp; calling any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var choosenGameRound: GameRoundBean
    val context: Context = application.applicationContext
    var playerList = MutableLiveData<ArrayList<PlayerModelScorecard>>()
    var scoreboardDataList = MutableLiveData<ArrayList<ScoreboardDataBean>>()
    var setValue = MutableLiveData<Boolean>()
    /**
     * loading, isSaveQuit and notifyScoreCardAdapter are not set in this class; they are handed to
     * the Repository calls below for it to update.
     */
    var loading = MutableLiveData<Boolean>()
    var saveScoreCard = MutableLiveData<Boolean>()
    var isSaveQuit = MutableLiveData<Boolean>()
    var notifyScoreCardAdapter = MutableLiveData<Boolean>()

    /**
     * Holds scoreboard indexes 0..8. backList holds indexes 9..17 and is filled only for 18-hole
     * rounds. Both are cleared and refilled on each initSetUp call.
     */
    val frontList = ArrayList<ScoreboardDataBean>()
    val backList = ArrayList<ScoreboardDataBean>()
    var golferAppPrefs: SharedPreferences =
        CytaRoApplication.getInstance().getSharedPreferences()
    private var playerInfoList = ArrayList<PlayerInfoBean>()
    /**
     * Starts at 1 and is never reassigned in this class, so setBackOrFront's continue-round branch
     * always takes the front half.
     */
    private var stateFrontOrBack = 1 // 1 for front
    /**
     * Tracks which half was posted last; every method that posts scoreboardDataList sets it first.
     */
    var isFront = true
    private var playerNumber = 1
    /**
     * Copied from the stored round in initSetUp. It is sent as the IsQuit field and decides
     * whether saveScorecard removes the stored round.
     */
    var isQuit: Boolean = false
    var loggedInUser: UserBean? = null
    private var allHolesInfoArray: JSONArray? = null
    private var isNewRoundCreated = false
    var allHolesInfoList = ""
    private val base64Image: String = ""

    /**
     * A missing "loggedInUser" key leaves loggedInUser null rather than failing.
     */
    init {
        val gson = Gson()
        val loggedInUserJson = golferAppPrefs.getString("loggedInUser", null)
        if (loggedInUserJson != null) {
            loggedInUser = gson.fromJson(loggedInUserJson, UserBean::class.java)
        }
    }

    /**
     * Rebuilds the half lists and the player rows from preferences, then posts the rows. Any
     * exception while parsing the round or the holes JSON goes to the catch, so the split is
     * skipped. The player rows may also be skipped, depending on where the exception occurs.
     * Execution then continues to the placeholder logic below.
     */
    fun initSetUp() {
        val list = ArrayList<PlayerModelScorecard>()
        try {
            frontList.clear()
            backList.clear()

            val gson = Gson()
            choosenGameRound = gson.fromJson(
                golferAppPrefs.getString("currentGameRound", null), GameRoundBean::class.java
            )
            isQuit = choosenGameRound.isQuit()
            allHolesInfoList = "${golferAppPrefs.getString("allHolesInformationList", "")}"
            allHolesInfoArray = JSONArray(allHolesInfoList) // all holes
            val scoreBoard = choosenGameRound.getScoreBoard()
            playerInfoList = choosenGameRound.getPlayerInfo()

            // The row count picks the split. With 9 rows, only frontList is filled. With 18 rows,
            // rows 0..8 go to the front and rows 9..17 go to the back. Any other count returns
            // before the player rows are built.
            when (scoreBoard.size) {
                9 -> {
                    playerNumber = 1
                    for (i in 0..8) {
                        frontList.add(scoreBoard[i])
                    }
                }

                18 -> {
                    playerNumber = 1
                    for (i in 0..8) {
                        frontList.add(scoreBoard[i])
                    }
                    for (i in 9..17) {
                        backList.add(scoreBoard[i])
                    }
                }

                // neither a 9 nor an 18 hole round: nothing is posted
                else -> {
                    // Both lists stay empty after the clears above, so a later setBackOrFront
                    // posts an empty list.
                    return
                }
            }

            // A single blank 200x300 ARGB bitmap object is shared by every player row built in
            // this loop.
            val bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)
            if (playerInfoList.size > 0) {
                for (i in 0 until playerInfoList.size) {
                    // Each row carries the player's name and ID, with empty strings and zeros for
                    // the remaining fields.
                    list.add(
                        PlayerModelScorecard(
                            playerInfoList[i].getPlayerName(),
                            "",
                            "",
                            "",
                            playerInfoList[i].getPlayerID(),
                            0,
                            bitmap,
                            0
                        )
                    )
                }
            }
            Log.e(tag, "player list size ===>> ${playerInfoList.size}")

        } catch (e: Exception) {
            Log.e(tag, "${e.message}")
        }

        val bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)
        // Adds at most one "Player" placeholder row when there are fewer than four rows. For
        // example, two players give three rows, and four players give four rows with no
        // placeholder.
        if (list.size < 4) {
            list.add(
                PlayerModelScorecard(
                    "Player",
                    "xyz",
                    "",
                    "",
                    0,
                    0,
                    bitmap,
                    0
                )
            )
        }

        // postValue may be called from any thread, and the value reaches observers on the main
        // thread.
        playerList.postValue(list)
    }

    /**
     * Matches each player's PlayerNo (1 to 4) to one of the four header views, sets its name and
     * colours it green. Other numbers are ignored, and views whose number has no player are left
     * untouched. Before initSetUp, playerInfoList is empty, so nothing changes.
     */
    fun setPlayerNameInFirstColumn(
        tvPlayerOne: TextView,
        tvPlayerTwo: TextView,
        tvPlayerThree: TextView,
        tvPlayerFour: TextView
    ) {
        for (i in 0 until playerInfoList.size) {
            when (playerInfoList[i].getPlayerNo()) {
                1 -> {
                    tvPlayerOne.text = playerInfoList[i].getPlayerName()
                    tvPlayerOne.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.dark_green_new
                        )
                    )
                }

                2 -> {
                    tvPlayerTwo.text = playerInfoList[i].getPlayerName()
                    tvPlayerTwo.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.dark_green_new
                        )
                    )
                }

                3 -> {
                    tvPlayerThree.text = playerInfoList[i].getPlayerName()
                    tvPlayerThree.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.dark_green_new
                        )
                    )
                }

                4 -> {
                    tvPlayerFour.text = playerInfoList[i].getPlayerName()
                    tvPlayerFour.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.dark_green_new
                        )
                    )
                }
            }
        }
    }

    /**
     * Picks a half and styles the toggle views to match. The selected half gets white text and a
     * "selected" drawable, and the other half gets grey text and an "unselected" drawable. The
     * method then posts that half's list and sets setValue to true.
     */
    fun setBackOrFront(tvFront: TextView, tvBack: TextView, tvFrontOrBack: TextView) {

        Log.e(tag, "${choosenGameRound.getIsContinueRound()}")
        // Only a strict true continues the round. A false or null result falls through to the
        // getFrontOrBack check below.
        if (choosenGameRound.getIsContinueRound() == true) {

            val game = if (stateFrontOrBack == 1) {
                isNewRoundCreated = false
                "F"
            } else {
                isNewRoundCreated = false
                "B"
            }
            if (game.equals("F", ignoreCase = true)) {
                tvFrontOrBack.text = "Front"
                tvFront.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvFront.background = ContextCompat.getDrawable(context, R.drawable.bg_forward_selected)
                tvBack.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.standard_score_card_grey
                    )
                )
                tvBack.background = ContextCompat.getDrawable(context, R.drawable.bg_back_un_selected)
                isFront = true
                scoreboardDataList.postValue(frontList)
                setValue.postValue(true)
            } else if (game.equals("B", ignoreCase = true)) {
                tvFrontOrBack.text = "Back"
                tvBack.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvBack.background = ContextCompat.getDrawable(context, R.drawable.bg_back_selected)
                tvFront.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.standard_score_card_grey
                    )
                )
                tvFront.background = ContextCompat.getDrawable(context, R.drawable.bg_forward_unselect)
                isFront = false
                scoreboardDataList.postValue(backList)
                setValue.postValue(true)
            }
        } else {

            // Any non-null value, whatever its content, selects the back half. Only null selects
            // the front. So a stored "F" still shows the back nine.
            val game = if (choosenGameRound.getFrontOrBack() == null) {
                "F"
            } else {
                "B"
            }

            if (game.equals("F", ignoreCase = true)) {
                tvFrontOrBack.text = "Front"
                tvFront.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvFront.background = ContextCompat.getDrawable(context, R.drawable.bg_forward_selected)
                tvBack.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.standard_score_card_grey
                    )
                )
                tvBack.background = ContextCompat.getDrawable(context, R.drawable.bg_back_un_selected)
                isFront = true
                scoreboardDataList.postValue(frontList)
                setValue.postValue(true)
            } else if (game.equals("B", ignoreCase = true)) {
                tvFrontOrBack.text = "Back"
                tvBack.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvBack.background = ContextCompat.getDrawable(context, R.drawable.bg_back_selected)
                tvFront.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.standard_score_card_grey
                    )
                )
                tvFront.background = ContextCompat.getDrawable(context, R.drawable.bg_forward_unselect)
                isFront = false
                scoreboardDataList.postValue(backList)
                setValue.postValue(true)
            }
        }
    }

    /**
     * Switches the posted half without restyling the toggle views or posting setValue.
     */
    fun setFrontScorecard() {
        isFront = true
        scoreboardDataList.postValue(frontList)
    }

    fun setBackScoredCard() {
        isFront = false
        scoreboardDataList.postValue(backList)
    }

    /**
     * Posts one player slot for the round, where i is sent as PlayerNo. A golferId of 0 sends
     * PlayerName (and Image when base64Image is non-empty). Any other golferId sends GolferID
     * instead, and the name is not sent.
     */
    fun saveGamePlayerInfo(name: String, golferId: Int, i: Int) {
        val hashMap = HashMap<String, String>()

        if (golferId == 0) {
            if (base64Image == "") {
                hashMap["RoundID"] = "${choosenGameRound.getRoundID()}"
                hashMap["PlayerNo"] = "${i}"
                hashMap["PlayerName"] = name
            } else {
                hashMap["RoundID"] = "${choosenGameRound.getRoundID()}"
                hashMap["PlayerNo"] = "${i}"
                hashMap["PlayerName"] = name
                hashMap["Image"] = base64Image
            }
        } else {
            hashMap["RoundID"] = "${choosenGameRound.getRoundID()}"
            hashMap["GolferID"] = "${golferId}"
            hashMap["PlayerNo"] = "${i}"
        }
        // The network check and the request both run on the IO dispatcher. When offline, only the
        // toast is shown, and the map is discarded.
        viewModelScope.launch(Dispatchers.IO) {
            if (!Utility.isNetworkReachable(context)) {
                Utils.showErrorToast(context, "No Internet Connection.")
            } else {
                Repository.saveGamePlayerInfoWbc(context, loading, hashMap, notifyScoreCardAdapter)
            }
        }
    }

    /**
     * Flattens the rows into form keys shaped like "GamePlayScoreCard[n].Field", next to the
     * round, course, tee and quit fields. The isSave flag is passed to Repository as is.
     */
    fun saveScorecard(isSave: Boolean) {

        var count = 0
        val hashMap = HashMap<String, String>()
        hashMap["RoundID"] = "${choosenGameRound.getRoundID()}"
        hashMap["CourseID"] = "${choosenGameRound.getCourseID()}"
        hashMap["TeeType"] = "${choosenGameRound.getTeeType()}"
        hashMap["IsQuit"] = "${isQuit}"
        if (frontList.isNotEmpty()) {
            for (i in 0 until frontList.size) {
                hashMap["GamePlayScoreCard[" + i + "].HoleNo"] = "${frontList[i].getHoleNo()}"
                // toLong drops any fractional part of the distance, so a value of 385.7 would be
                // sent as 385.
                hashMap["GamePlayScoreCard[" + i + "].Distance"] = "${frontList[i].getDistance().toLong()}"
                hashMap["GamePlayScoreCard[" + i + "].Par"] = "${frontList[i].getPar()}"
                hashMap["GamePlayScoreCard[" + i + "].HDCP"] = "${frontList[i].getHdcp()}"
                hashMap["GamePlayScoreCard[" + i + "].PlayerOneScore"] =
                    "${frontList[i].getPlayerOneScore()}"
                hashMap["GamePlayScoreCard[" + i + "].PlayerTwoScore"] =
                    "${frontList[i].getPlayerTwoScore()}"
                hashMap["GamePlayScoreCard[" + i + "].PlayerThreeScore"] =
                    "${frontList[i].getPlayerThreeScore()}"
                hashMap["GamePlayScoreCard[" + i + "].PlayerFourScore"] =
                    "${frontList[i].getPlayerFourScore()}"
            }
        }
        if (backList.isNotEmpty()) {
            for (i in 0 until backList.size) {
                // Offsets back-nine indexes by 9 so that the two halves never share a key. For
                // example, back row 0 (hole 10) becomes GamePlayScoreCard[9], and a full round
                // yields indexes 0..17. A 9-hole round has an empty backList and sends only 0..8.
                count = i + 9
                hashMap["GamePlayScoreCard[" + count + "].HoleNo"] = "${backList[i].getHoleNo()}"
                hashMap["GamePlayScoreCard[" + count + "].Distance"] = "${backList[i].getDistance().toLong()}"
                hashMap["GamePlayScoreCard[" + count + "].Par"] = "${backList[i].getPar()}"
                hashMap["GamePlayScoreCard[" + count + "].HDCP"] = "${backList[i].getHdcp()}"
                hashMap["GamePlayScoreCard[" + count + "].PlayerOneScore"] =
                    "${backList[i].getPlayerOneScore()}"
                hashMap["GamePlayScoreCard[" + count + "].PlayerTwoScore"] =
                    "${backList[i].getPlayerTwoScore()}"
                hashMap["GamePlayScoreCard[" + count + "].PlayerThreeScore"] =
                    "${backList[i].getPlayerThreeScore()}"
                hashMap["GamePlayScoreCard[" + count + "].PlayerFourScore"] =
                    "${backList[i].getPlayerFourScore()}"
            }
        }

        // The stored round is removed before the request is launched, so it is gone even if the
        // save then fails. When offline, it stays, and the request is not sent.
        if (isQuit && Utility.isNetworkReachable(context)) {
            try {
                val editor: SharedPreferences.Editor = golferAppPrefs.edit()
                editor.remove("currentGameRound")
                editor.apply()
            } catch (e: Exception) {
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            if (!Utility.isNetworkReachable(context)) {
                Utils.showErrorToast(context, "No Internet Connection.")
            } else {
                Repository.saveScoreCard(context, loading, hashMap, isQuit, isSaveQuit, isSave)
            }
        }
    }

    /**
     * Removes the stored round only if its key exists. apply writes to disk asynchronously, but
     * reads made afterwards through the same preferences object already see the key gone.
     */
    fun clearSavedRound() {
        if (golferAppPrefs.contains("currentGameRound")) {
            val editor = golferAppPrefs.edit()
            editor.remove("currentGameRound")
            editor.apply()
        }
    }
}
