/*
 * Runs the standard scorecard for the round kept in preferences, while StandardRoundViewModel
 * holds the holes, the players and the front/back state. setUp asks the view model to initialise,
 * name the player columns and pick the nine. The observers then refill the players, rebuild the
 * score adapter and recompute the totals. When notifyScoreCardAdapter turns true, the round is
 * fetched again and stored back in currentGameRound with its IsContinueRound flag, and setUp runs
 * once more. Players are added either by name in a bottom sheet or by picking one in
 * SearchPlayerActivity; both paths call saveGamePlayerInfo with the next player number.
 */
package com.cytaRo.ui.scorecard.standardRound

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytaRo.R
import com.cytaRo.adapter.AdapterPlayerStandardRound
import com.cytaRo.adapter.AdapterScoreCardStandardRound
import com.cytaRo.databinding.ActivityStandardRoundBinding
import com.cytaRo.databinding.AddPlayerBottomSheetBinding
import com.cytaRo.models.ScoreboardDataBean
import com.cytaRo.models.data.PlayerModelScorecard
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.scorecard.SearchPlayerActivity
import com.cytaRo.ui.screens.CourseActivity
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

/**
 * The standard round (layout activity_standard_round, StandardRoundViewModel): the round's players
 * with their score to par and an "add player" slot, the front or back nine with a score cell per player,
 * the nine's and the round's totals; save, and quit (saves and leaves).
 */
class StandardRoundActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStandardRoundBinding
    private lateinit var viewModel: StandardRoundViewModel
    /**
     * The player strip's list. Entries whose firstName is "Player" are not counted as players by
     * nextPlayerNo, showTotals or the score adapter.
     */
    private val players = ArrayList<PlayerModelScorecard>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * Round JSON fetched by this screen, kept separate from the view model's own loading.
     */
    private val round = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_standard_round)
        viewModel = ViewModelProvider(this).get(StandardRoundViewModel::class.java)
        val toolbar = binding.toolbar.root
        toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.str_scorecard)
        toolbar.findViewById<android.view.View>(R.id.back_icon).setOnClickListener { finish() }
        toolbar.findViewById<TextView>(R.id.tv_front).setOnClickListener { show(true) }
        toolbar.findViewById<TextView>(R.id.tv_back).setOnClickListener { show(false) }

        binding.rvPlayer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPlayer.adapter = AdapterPlayerStandardRound(players, object : AdapterPlayerStandardRound.OnClickListener {
            // A tap on any entry in the strip opens the add-player sheet.
            override fun onItemClick(player: PlayerModelScorecard, position: Int) = showAddPlayer()
        }, this)
        binding.rvScoreCard.layoutManager = LinearLayoutManager(this)

        viewModel.playerList.observe(this) {
            players.clear()
            players.addAll(it)
            showTotals()
        }
        viewModel.scoreboardDataList.observe(this) { holes ->
            binding.rvScoreCard.adapter = AdapterScoreCardStandardRound(holes, players.count { it.firstName != "Player" },
                viewModel.isQuit) { showTotals() }
            showTotals()
        }
        viewModel.setValue.observe(this) { showTotals() }
        // isSaveQuit turning true closes the screen.
        viewModel.isSaveQuit.observe(this) { if (it) finish() }
        viewModel.notifyScoreCardAdapter.observe(this) {
            if (it) Repository.getRound(this, loading, viewModel.choosenGameRound.getCourseID(), viewModel.choosenGameRound.getRoundID(), round)
        }
        round.observe(this) { json ->
            CytaRoApplication.getInstance().sharedPreferences.edit()
                .putString("currentGameRound", JSONObject(json).put("IsContinueRound", viewModel.choosenGameRound.getIsContinueRound()).toString())
                .apply()
            // setUp runs again so the view model reads the round just stored.
            setUp()
        }
        viewModel.loading.observe(this) { showLoading(it) }
        loading.observe(this) { showLoading(it) }

        binding.btnSaveRound.setOnClickListener { viewModel.saveScorecard(true) }
        binding.btnQuitScore.setOnClickListener {
            AlertDialog.Builder(this).setMessage("Are you sure you want to quit this round?")
                .setPositiveButton("Yes") { _, _ ->
                    viewModel.isQuit = true
                    viewModel.saveScorecard(true)
                }
                .setNegativeButton("No", null).show()
        }
        binding.btnClose.setOnClickListener { finish() }
        // Initial load, from the round already in preferences.
        setUp()
    }

    private fun setUp() {
        viewModel.initSetUp()
        viewModel.setPlayerNameInFirstColumn(binding.playerOneName, binding.playerTwoName, binding.playerThreeName, binding.playerFourName)
        val toolbar = binding.toolbar.root
        viewModel.setBackOrFront(toolbar.findViewById(R.id.tv_front), toolbar.findViewById(R.id.tv_back), binding.frontOrBack)
        binding.relQuit.visibility = if (viewModel.isQuit) android.view.View.GONE else android.view.View.VISIBLE
    }

    private fun show(front: Boolean) {
        // Back is only shown when backList has holes. Otherwise the tap returns before the label
        // changes.
        if (front) viewModel.setFrontScorecard() else if (viewModel.backList.isNotEmpty()) viewModel.setBackScoredCard() else return
        binding.frontOrBack.text = if (front) "Front" else "Back"
    }

    private fun showLoading(on: Boolean?) {
        // A null value counts as off.
        if (on == true) Utils.showLoadingDialog("Please wait...", this) else Utils.hideLoadingDialog(this)
    }

    /** The nine's sums, the round's totals and each player's score to par (holes with a score). */
    private fun showTotals() {
        val shown = if (viewModel.isFront) viewModel.frontList else viewModel.backList
        // The round's holes, front nine followed by back nine.
        val all = viewModel.frontList + viewModel.backList
        binding.parFrontOrBackSum.text = shown.sumOf { it.par }.toString()
        // Distances are summed as Long. For example, nine holes of 400 give 3600.
        binding.frontOrBackDistanceSum.text = shown.sumOf { it.distance.toLong() }.toString()
        // The handicap column has no sum, so its cell is cleared.
        binding.HDCPFrontOrBackSum.text = ""
        binding.parTotalSum.text = all.sumOf { it.par }.toString()
        binding.totalDistanceSum.text = all.sumOf { it.distance.toLong() }.toString()
        val sums = listOf(binding.playerOneSum, binding.playerTwoSum, binding.playerThreeSum, binding.playerFourSum)
        val totals = listOf(binding.playerOneTotal, binding.playerTwoTotal, binding.playerThreeTotal, binding.playerFourTotal)
        val pars = listOf(binding.playerOnePar, binding.playerTwoPar, binding.playerThreePar, binding.playerFourPar)
        // All four column views are filled on each call, however many players exist.
        for (player in 0 until 4) {
            val sum = shown.sumOf { AdapterScoreCardStandardRound.score(it, player) }
            val total = all.sumOf { AdapterScoreCardStandardRound.score(it, player) }
            // Only holes with a nonzero score count toward par, so unplayed holes are not taken as
            // minus par. Scores of 5 and 3 on two par-4 holes, with the rest empty, give 1 + (-1)
            // = 0.
            val toPar = all.filter { AdapterScoreCardStandardRound.score(it, player) != 0 }
                .sumOf { AdapterScoreCardStandardRound.score(it, player) - it.par }
            // A zero sum shows as blank instead of 0.
            sums[player].text = if (sum == 0) "" else sum.toString()
            totals[player].text = if (total == 0) "" else total.toString()
            // To-par stays blank while the round total is zero.
            pars[player].text = if (total == 0) "" else toPar.toString()
            // Only players whose firstName is not "Player" get parTotal. The size check covers
            // columns beyond the players list.
            if (player < players.size && players[player].firstName != "Player") players[player].parTotal = toPar
        }
        // Refreshes the strip so the new parTotal values show.
        binding.rvPlayer.adapter?.notifyDataSetChanged()
    }

    private fun showAddPlayer() {
        val sheet = AddPlayerBottomSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(sheet.root)
        sheet.ivClose.setOnClickListener { dialog.dismiss() }
        sheet.ivAddPlayer.setOnClickListener {
            val first = sheet.edtFirstName.text.toString().trim()
            val last = sheet.edtLastName.text.toString().trim()
            when {
                // First name is checked before last name, so only one error shows at a time.
                first.isEmpty() -> sheet.edtFirstName.error = getString(R.string.first_name_required)
                last.isEmpty() -> sheet.edtLastName.error = getString(R.string.last_name_required)
                else -> {
                    // A typed guest goes out as "first last" with golfer id 0. Entering Ann Lee
                    // with two named players already present makes her player number 3.
                    viewModel.saveGamePlayerInfo("$first $last", 0, nextPlayerNo())
                    dialog.dismiss()
                }
            }
        }
        sheet.btnSearchPlayer.setOnClickListener {
            dialog.dismiss()
            // The picked golfer comes back in onActivityResult under CourseActivity.SEARCH_PLAYER.
            startActivityForResult(Intent(this, SearchPlayerActivity::class.java), CourseActivity.SEARCH_PLAYER)
        }
        dialog.show()
    }

    /**
     * Counts the named players, so numbering starts at 1 when there are none.
     */
    private fun nextPlayerNo(): Int = players.count { it.firstName != "Player" } + 1

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != CourseActivity.SEARCH_PLAYER || resultCode != RESULT_OK || data == null) return
        // A missing GF_ID, or one that is not an integer, is ignored.
        val golferId = data.getStringExtra("GF_ID")?.toIntOrNull() ?: return
        // A found golfer is sent with an empty name and its id, at the next player number.
        viewModel.saveGamePlayerInfo("", golferId, nextPlayerNo())
    }
}
