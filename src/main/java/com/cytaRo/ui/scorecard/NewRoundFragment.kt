/*
 * Sets up a golf round and starts it on the server. players feeds the horizontal adapter, and
 * addedPlayers holds the JSON sent for each extra player one index behind, since players begins
 * with "You" and ends with an Add Player slot while there is room. A tee choice is required;
 * startRound posts course, golfer, tee, scoring type and players through Repository, whose answer
 * in round reaches playRound. playRound saves the round and a per-hole handicap list to prefs and
 * opens the scorecard that matches the scoring type.
 */
package com.cytaRo.ui.scorecard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytaRo.R
import com.cytaRo.adapter.AdapterPlayer
import com.cytaRo.databinding.ActivityNewRoundKotlinBinding
import com.cytaRo.databinding.AddPlayerBottomSheetBinding
import com.cytaRo.listeners.CourseFragmentSelectionListener
import com.cytaRo.models.data.PlayerModel
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.scorecard.standardRound.StandardRoundActivity
import com.cytaRo.ui.screens.CourseActivity
import com.cytaRo.ui.screens.GolflerActivity
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray
import org.json.JSONObject

/**
 * A new round (layout activity_new_round_kotlin): the players (you, then up to three guests or registered
 * golfers), the tees and the scoring type; "Play golf" starts the round on the server, keeps it as prefs
 * currentGameRound / allHolesInformationList and opens the standard round or asks the course screen
 * for the advanced scorecard.
 */
class NewRoundFragment : Fragment() {
    companion object {
        const val STANDARD = "STANDARD"
        const val ADVANCED = "ADVANCED"
        private const val ADD_PLAYER = "Add Player"
        /**
         * Counts You, the added players and the Add Player slot together: reaching four entries
         * drops the slot, so three other players fit.
         */
        private const val MAX_PLAYERS = 4
    }

    private lateinit var binding: ActivityNewRoundKotlinBinding
    /**
     * Entry 0 is the user and the last entry is the Add Player slot while there is room;
     * players[i] matches addedPlayers[i - 1].
     */
    private val players = arrayListOf(PlayerModel("You"), PlayerModel(ADD_PLAYER))
    private val addedPlayers = ArrayList<JSONObject>()
    private var teeType = ""
    private var scoringType = STANDARD
    private val loading = MutableLiveData<Boolean>()
    /**
     * Holds the server's round JSON and is reset to null once used.
     */
    private val round = MutableLiveData<String>()
    private var addPlayerSheet: BottomSheetDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityNewRoundKotlinBinding.inflate(inflater, container, false)
        binding.toolbar.tvTitle.text = getString(R.string.str_new_round)
        binding.toolbar.backIcon.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.rvPlayer.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPlayer.adapter = AdapterPlayer(players, object : AdapterPlayer.OnClickListener {
            // onItemClick opens the add sheet whatever the position.
            override fun onItemClick(player: PlayerModel, position: Int) = showAddPlayer()

            override fun deletePlayer(player: PlayerModel, position: Int) {
                // Both lists drop the same player, offset by one; if the list was full, the Add
                // Player slot comes back.
                players.removeAt(position)
                addedPlayers.removeAt(position - 1)
                if (players.last().firstName != ADD_PLAYER) players.add(PlayerModel(ADD_PLAYER))
                binding.rvPlayer.adapter?.notifyDataSetChanged()
            }
        })

        // Choosing a tee sets teeType and leaves only that button selected.
        val tees = mapOf(binding.btnLadies to "Ladies", binding.btnGentlemen to "Gentlemen", binding.btnPros to "Pros")
        for ((button, tee) in tees) button.setOnClickListener {
            teeType = tee
            for (other in tees.keys) other.isSelected = other == button
        }
        binding.relStandardScoring.setOnClickListener { chooseScoring(STANDARD) }
        binding.relAdvanceScoring.setOnClickListener { chooseScoring(ADVANCED) }
        // Scoring starts as STANDARD; the tees have no default.
        chooseScoring(STANDARD)

        binding.btnPlayGolf.setOnClickListener { startRound() }
        loading.observe(viewLifecycleOwner) {
            if (it) Utils.showLoadingDialog("Starting your round...", activity) else Utils.hideLoadingDialog(activity)
        }
        round.observe(viewLifecycleOwner) {
            // Clearing the value first means a restarted observer, such as after the view is
            // rebuilt, does not replay the round; the resulting null is ignored.
            if (it != null) {
                round.value = null
                playRound(it)
            }
        }
        return binding.root
    }

    private fun chooseScoring(type: String) {
        scoringType = type
        binding.relStandardScoring.isSelected = type == STANDARD
        binding.relAdvanceScoring.isSelected = type == ADVANCED
        binding.chkCheck.visibility = if (type == STANDARD) View.VISIBLE else View.INVISIBLE
        binding.chkUncheck.visibility = if (type == ADVANCED) View.VISIBLE else View.INVISIBLE
    }

    private fun showAddPlayer() {
        val sheet = AddPlayerBottomSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        dialog.setContentView(sheet.root)
        sheet.ivClose.setOnClickListener { dialog.dismiss() }
        sheet.ivAddPlayer.setOnClickListener {
            val first = sheet.edtFirstName.text.toString().trim()
            val last = sheet.edtLastName.text.toString().trim()
            // First name is checked before last name, so only one error shows at a time.
            when {
                first.isEmpty() -> sheet.edtFirstName.error = getString(R.string.first_name_required)
                last.isEmpty() -> sheet.edtLastName.error = getString(R.string.last_name_required)
                else -> {
                    // A guest is sent only as PlayerName, first and last name joined by a space.
                    addPlayer("$first $last", JSONObject().put("PlayerName", "$first $last"))
                    dialog.dismiss()
                }
            }
        }
        sheet.btnSearchPlayer.setOnClickListener {
            dialog.dismiss()
            startActivityForResult(Intent(requireContext(), SearchPlayerActivity::class.java), CourseActivity.SEARCH_PLAYER)
        }
        addPlayerSheet = dialog
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful search result that has data and a GF_ID is used.
        if (requestCode != CourseActivity.SEARCH_PLAYER || resultCode != Activity.RESULT_OK || data == null) return
        val golferId = data.getStringExtra("GF_ID") ?: return
        val me = (activity as? GolflerActivity)?.loggedInUser?.userId?.toString()
        // Registered golfers are matched by ID against the user and those already added; guests
        // added by name are not checked.
        if (golferId == me || addedPlayers.any { it.optString("GolferID") == golferId }) {
            Toast.makeText(requireContext(), "This player is already in the round.", Toast.LENGTH_SHORT).show()
            return
        }
        addPlayer("${data.getStringExtra("FirstName")} ${data.getStringExtra("LastName")}", JSONObject().put("GolferID", golferId))
    }

    private fun addPlayer(name: String, player: JSONObject) {
        addedPlayers.add(player)
        players.add(players.size - 1, PlayerModel(name))
        // Inserts before the last entry, the slot. Example: You, A, B, Add Player has four; adding
        // C gives five, so the slot is removed and the list is full.
        if (players.size > MAX_PLAYERS) players.removeAt(players.size - 1)
        binding.rvPlayer.adapter?.notifyDataSetChanged()
    }

    private fun startRound() {
        val user = (activity as? GolflerActivity)?.loggedInUser
        // The tee check runs first; with no logged-in user the tap then does nothing.
        if (teeType.isEmpty()) {
            Toast.makeText(requireContext(), "Please choose your tees.", Toast.LENGTH_SHORT).show()
            return
        }
        if (user == null) return
        // The user goes as GolferID, while Players holds only the added players.
        val body = JSONObject()
            .put("CourseID", GolflerActivity.choosenGolfCourse.courseId)
            .put("GolferID", user.userId)
            .put("TeeType", teeType)
            .put("ScoringType", scoringType)
            .put("Players", JSONArray(addedPlayers))
        Repository.startRound(requireContext(), loading, body, round)
    }

    /** Keeps the started round for the scorecards and shows the one of its scoring type. */
    private fun playRound(json: String) {
        // Each ScoreBoard entry yields one hole object holding its HDCP, in board order, so an
        // 18-entry board gives 18; a missing HDCP is null, and put then leaves hdcp out, giving
        // {}.
        val board = JSONObject(json).getJSONArray("ScoreBoard")
        val holes = JSONArray()
        for (i in 0 until board.length()) holes.put(JSONObject().put("hdcp", board.getJSONObject(i).opt("HDCP")))
        CytaRoApplication.getInstance().sharedPreferences.edit()
            .putString("currentGameRound", json)
            .putString("allHolesInformationList", holes.toString())
            .apply()
        // ADVANCED acts only when the host activity implements CourseFragmentSelectionListener;
        // otherwise nothing opens.
        if (scoringType == ADVANCED) (activity as? CourseFragmentSelectionListener)?.attachFragmentFor("AdvancedScorecard")
        else startActivity(Intent(requireContext(), StandardRoundActivity::class.java))
    }
}
