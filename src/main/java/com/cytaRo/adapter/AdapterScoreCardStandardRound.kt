/*
 * Each bound row fills four score cells. Cells past the players count are read-only and show a
 * plus, and readOnly locks every cell. Each cell keeps its TextWatcher in its tag: binding removes
 * the old watcher, writes the stored score, and then installs a new one. The new watcher saves
 * typed scores into the hole through setScore, redraws the par marker and calls onScoreChanged.
 */
package com.cytaRo.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.ScorecardItemNewBinding
import com.cytaRo.models.ScoreboardDataBean
import com.cytaRo.views.GolflerScoreStatusChangeView

/**
 * The holes of the standard round (rows scorecard_item_new): hole, par, distance, handicap and a score
 * cell for each of the round's players (oval under par, rectangle over); a typed score goes into the
 * hole and [onScoreChanged] is told.
 */
class AdapterScoreCardStandardRound(
    private val holes: ArrayList<ScoreboardDataBean>,
    private val players: Int,
    private val readOnly: Boolean,
    val onScoreChanged: () -> Unit
) : RecyclerView.Adapter<AdapterScoreCardStandardRound.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder =
        CustomViewHolder(ScorecardItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) = holder.bind(holes[position])

    override fun getItemCount(): Int = holes.size

    inner class CustomViewHolder(val binding: ScorecardItemNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(hole: ScoreboardDataBean) {
            binding.setScoreCardModel(hole)
            binding.executePendingBindings()
            binding.txthHdcp.text = hole.hdcp.toString()
            // There are always four cells whatever players is, and player is the index 0 to 3 used
            // by score and setScore.
            val cells = listOf(binding.playerOneScore, binding.playerTwoScore, binding.playerThreeScore, binding.playerFourScore)
            cells.forEachIndexed { player, cell ->
                (cell.edtScore.tag as? TextWatcher)?.let { cell.edtScore.removeTextChangedListener(it) }
                val score = score(hole, player)
                // A score of 0 means no score has been entered, so it shows as an empty field.
                cell.edtScore.setText(if (score == 0) "" else score.toString())
                if (player >= players || readOnly) cell.makeAllEditScoreReadableOnly() else cell.makeAllDefault()
                if (player >= players) cell.makePlusVisible()
                mark(cell, score, hole.par)
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Empty or non-numeric text is stored as 0, which also clears the marker.
                        val typed = s.toString().trim().toIntOrNull() ?: 0
                        setScore(hole, player, typed)
                        mark(cell, typed, hole.par)
                        onScoreChanged()
                    }
                }
                cell.edtScore.addTextChangedListener(watcher)
                cell.edtScore.tag = watcher
            }
        }
    }

    private fun mark(cell: GolflerScoreStatusChangeView, score: Int, par: Int) {
        when {
            // With par 4, a score of 3 shows the oval, 5 shows the rectangle, and 4 or 0 shows
            // neither.
            score == 0 || score == par -> cell.makeOvelOrRectanglehide()
            score < par -> cell.makeOvelIsVisible()
            else -> cell.makeRectangleVisible()
        }
    }

    companion object {
        /**
         * Any index of 3 or more maps to the fourth player.
         */
        fun score(hole: ScoreboardDataBean, player: Int): Int = when (player) {
            0 -> hole.playerOneScore
            1 -> hole.playerTwoScore
            2 -> hole.playerThreeScore
            else -> hole.playerFourScore
        }

        fun setScore(hole: ScoreboardDataBean, player: Int, score: Int) = when (player) {
            0 -> hole.playerOneScore = score
            1 -> hole.playerTwoScore = score
            2 -> hole.playerThreeScore = score
            else -> hole.playerFourScore = score
        }
    }
}
