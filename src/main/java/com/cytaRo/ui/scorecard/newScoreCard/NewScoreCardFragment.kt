/*
 * Shows the chosen course's header and a short menu holding New Round and Continue Round. New
 * Round swaps NewRoundFragment into the container that holds this fragment's view, with a
 * back-stack entry. Continue Round starts ContinueRoundListingActivity for a result. When that
 * returns OK, the round's ScoringType picks the next screen: the host activity shows the advanced
 * scorecard, or StandardRoundActivity opens.
 */
package com.cytaRo.ui.scorecard.newScoreCard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.adapter.AdapterNewScoreCard
import com.cytaRo.databinding.FragmentNewScoreCardKotlinBinding
import com.cytaRo.listeners.CourseFragmentSelectionListener
import com.cytaRo.models.Item
import com.cytaRo.ui.scorecard.NewRoundFragment
import com.cytaRo.ui.scorecard.continueRound.ContinueRoundListingActivity
import com.cytaRo.ui.scorecard.standardRound.StandardRoundActivity

/**
 * The scorecard's start page (layout fragment_new_score_card_kotlin), hosted by the course home: the
 * course's logo, name and address from NewScoreCardViewModel and the choices New Round and Continue Round.
 */
class NewScoreCardFragment : Fragment() {
    private lateinit var binding: FragmentNewScoreCardKotlinBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewScoreCardKotlinBinding.inflate(inflater, container, false)
        val root = binding.root
        // The view model is scoped to this fragment. setCourseInfo fills the logo, name and
        // address views it is handed.
        val viewModel = ViewModelProvider(this).get(NewScoreCardViewModel::class.java)
        viewModel.setCourseInfo(
            root.findViewById<ImageView>(R.id.iv_course_logo), root.findViewById<TextView>(R.id.tv_course_name),
            root.findViewById<TextView>(R.id.tv_course_address), requireActivity()
        )
        // The SECTION entry is the heading. Only the two ITEM entries are matched by text in the
        // click handler.
        val items = arrayListOf(
            Item(AdapterNewScoreCard.SECTION, getString(R.string.str_scorecard)),
            Item(AdapterNewScoreCard.ITEM, getString(R.string.str_new_round)),
            Item(AdapterNewScoreCard.ITEM, getString(R.string.str_continue_round))
        )
        val list = root.findViewById<RecyclerView>(R.id.rv_new_score_card)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = AdapterNewScoreCard(items, object : AdapterNewScoreCard.OnItemClickListener {
            override fun onItemClick(item: Item, position: Int) {
                // Items are matched by their displayed text, so these branches must use the same
                // strings as the list. A tap on the heading matches neither branch and does
                // nothing.
                when (item.text) {
                    getString(R.string.str_new_round) -> parentFragmentManager.beginTransaction()
                        .replace((root.parent as View).id, NewRoundFragment()).addToBackStack(null).commit()
                    getString(R.string.str_continue_round) ->
                        startActivityForResult(Intent(requireContext(), ContinueRoundListingActivity::class.java), CONTINUE_ROUND)
                }
            }
        })
        return root
    }

    /** A round chosen to continue: the standard round, or the course screen shows the advanced scorecard. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, a cancel, and a result without data.
        if (requestCode != CONTINUE_ROUND || resultCode != Activity.RESULT_OK || data == null) return
        // If the activity does not implement CourseFragmentSelectionListener, the as? cast yields
        // null and nothing opens.
        if (data.getStringExtra("ScoringType") == NewRoundFragment.ADVANCED)
            (activity as? CourseFragmentSelectionListener)?.attachFragmentFor("AdvancedScorecard")
        else startActivity(Intent(requireContext(), StandardRoundActivity::class.java))
    }

    companion object {
        /**
         * 32 differs from CourseActivity's SEARCH_PLAYER (31) and from its camera and gallery
         * codes (11 and 12).
         */
        private const val CONTINUE_ROUND = 32
    }
}
