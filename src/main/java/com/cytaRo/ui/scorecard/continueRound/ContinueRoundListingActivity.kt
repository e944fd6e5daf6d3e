/*
 * Lists the signed-in golfer's rounds for the chosen course, and lets the golfer resume or delete
 * one. Repository calls report back through LiveData. loading drives the progress dialog,
 * roundList refills the adapter, deleted triggers a reload, and round carries the fetched round's
 * JSON to play. play stores the round and a per-hole handicap list in shared preferences. It then
 * finishes with the round's ScoringType, so the caller can open the matching scorecard.
 */
package com.cytaRo.ui.scorecard.continueRound

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytaRo.R
import com.cytaRo.adapter.AdapterRoundList
import com.cytaRo.databinding.ActivityContinueRoundListingBinding
import com.cytaRo.models.UserBean
import com.cytaRo.models.data.RoundListModel
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.screens.GolflerActivity
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Continue a round (layout activity_continue_round_listing): the golfer's rounds on the chosen course that
 * are not quit. Play loads the round from the server, keeps it as prefs currentGameRound /
 * allHolesInformationList and finishes with result extra ScoringType; delete removes the round.
 */
class ContinueRoundListingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContinueRoundListingBinding
    /**
     * Backing list the adapter holds. The roundList observer clears it before addDataNotify adds
     * the new rounds.
     */
    private val rounds = ArrayList<RoundListModel>()
    private val loading = MutableLiveData<Boolean>()
    private val roundList = MutableLiveData<ArrayList<RoundListModel>>()
    private val round = MutableLiveData<String>()
    private val deleted = MutableLiveData<Boolean>()
    private var user: UserBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_continue_round_listing)
        binding.toolbar.tvTitle.text = getString(R.string.str_continue_round)
        binding.toolbar.backIcon.setOnClickListener { finish() }
        // The user comes from the loggedInUser preference. If that preference is absent, user
        // stays null and the requests send user id 0.
        user = Gson().fromJson(CytaRoApplication.getInstance().sharedPreferences.getString("loggedInUser", null), UserBean::class.java)

        val adapter = AdapterRoundList(rounds, object : AdapterRoundList.OnClickListener {
            override fun continueRound(roundModel: RoundListModel, position: Int) {
                // The fetched round arrives in round, whose observer calls play.
                Repository.getRound(this@ContinueRoundListingActivity, loading, roundModel.gameRoundBean.courseID, roundModel.gameRoundBean.roundID, round)
            }

            override fun deleteRound(roundModel: RoundListModel, position: Int) {
                Repository.deleteRound(this@ContinueRoundListingActivity, loading, user?.userId ?: 0, roundModel.gameRoundBean.roundID, deleted)
            }
        })
        binding.rvRoundList.layoutManager = LinearLayoutManager(this)
        binding.rvRoundList.adapter = adapter
        loading.observe(this) { if (it) Utils.showLoadingDialog("Loading...", this) else Utils.hideLoadingDialog(this) }
        roundList.observe(this) {
            rounds.clear()
            adapter.addDataNotify(it)
        }
        // After a delete, the whole list is fetched again instead of being edited in place, so it
        // matches the server.
        deleted.observe(this) { load() }
        round.observe(this) { play(it) }
        load()
    }

    private fun load() {
        // The course id is read from the static choosenGolfCourse on GolflerActivity, so a course
        // must be chosen before this screen opens.
        Repository.getRoundList(this, loading, user?.userId ?: 0, GolflerActivity.choosenGolfCourse.courseId, roundList)
    }

    private fun play(json: String) {
        // Sets IsContinueRound to true on the stored round. StandardRoundActivity copies this flag
        // back whenever it stores the round again.
        val record = JSONObject(json).put("IsContinueRound", true)
        val board = record.getJSONArray("ScoreBoard")
        val holes = JSONArray()
        // Only each hole's HDCP is kept, in ScoreBoard order. An 18-entry board gives 18 objects
        // such as {"hdcp":5}. A missing HDCP leaves an empty object, since opt returns null and
        // put with null drops the key.
        for (i in 0 until board.length()) holes.put(JSONObject().put("hdcp", board.getJSONObject(i).opt("HDCP")))
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next screen can read them.
        CytaRoApplication.getInstance().sharedPreferences.edit()
            .putString("currentGameRound", record.toString())
            .putString("allHolesInformationList", holes.toString())
            .apply()
        // Only ScoringType goes back. The round itself travels through the preferences written
        // above.
        setResult(RESULT_OK, Intent().putExtra("ScoringType", record.optString("ScoringType")))
        finish()
    }
}
