/*
 * Builds the refine screen: a spinner for which name to search and a grid of the letters A to Z.
 * An anonymous adapter both draws the grid from selectedAlphabet and changes it on tap, re-binding
 * every row so only the chosen letter is bold and selected. The Search button returns the letter
 * and the spinner's current item as the result and closes the screen. The back icon closes it
 * without setting a result.
 */
package com.cytaRo.ui.membership.ui.directory.refineScreen

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.databinding.ActivityRefineBinding
import com.cytaRo.databinding.RowRefineBinding

/**
 * Refines the members directory: a first letter and the name it starts (First Name / Last Name).
 * Returns extras selectedAlphabetd and selectedSpinnervalue, as DirectoryFragment reads them.
 */
class RefineActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRefineBinding
    /**
     * An empty string means no letter is chosen, and it is sent that way if Search is pressed with
     * none.
     */
    private var selectedAlphabet = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = getString(R.string.refine)
        binding.toolbar.backIcon.setOnClickListener { finish() }
        binding.tvSelectType.text = getString(R.string.search_by)
        // These two strings are returned exactly as selectedSpinnervalue, so any reader of the
        // result must compare against the same text.
        binding.spSelectType.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listOf("First Name", "Last Name"))

        val letters = ('A'..'Z').map { it.toString() }
        // The 26 letters over 7 columns make 4 rows, the last holding only V to Z.
        binding.rvRefineAlphabets.layoutManager = GridLayoutManager(this, 7)
        binding.rvRefineAlphabets.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(RowRefineBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The holder has no fields of its own, so the letter view is looked up on each
                // bind.
                val letter = holder.itemView.findViewById<TextView>(R.id.tv_alphabet)
                letter.text = letters[position]
                letter.setTypeface(null, if (letters[position] == selectedAlphabet) Typeface.BOLD else Typeface.NORMAL)
                holder.itemView.isSelected = letters[position] == selectedAlphabet
                holder.itemView.setOnClickListener {
                    // Tapping the chosen letter clears it, and tapping another replaces it.
                    selectedAlphabet = if (selectedAlphabet == letters[position]) "" else letters[position]
                    // Every row is re-bound so the previous letter loses its bold type and
                    // selected state.
                    notifyDataSetChanged()
                }
            }

            override fun getItemCount() = letters.size
        }

        // The extras are named selectedAlphabetd and selectedSpinnervalue, and any reader must use
        // these names as written.
        binding.btnSearch.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("selectedAlphabetd", selectedAlphabet)
                .putExtra("selectedSpinnervalue", binding.spSelectType.selectedItem.toString()))
            finish()
        }
    }
}
