/*
 * Lists minimum-spend records in a RecyclerView, and the view holder binds each record to its row.
 * addData swaps in a new set of records.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowItemMinimumBinding
import com.cytaRo.models.data.MinimumsResponse
import com.cytaRo.util.Utils

/** The member's minimums, one row_item_minimum each. */
class AdapterMinimums(
    var minimumsList: ArrayList<MinimumsResponse.Record>
) : RecyclerView.Adapter<AdapterMinimums.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = RowItemMinimumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(minimumsList[position])
    }

    override fun getItemCount(): Int {
        return minimumsList.size
    }

    inner class CustomViewHolder(val binding: RowItemMinimumBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(minimum: MinimumsResponse.Record) {
            // The model is set on the binding, and the text views are also filled by hand.
            // executePendingBindings at the end applies the binding at once, so the row is
            // complete before it is drawn.
            binding.setMinimumsModel(minimum)
            binding.tvClassTypeName.text = minimum.classTypeName
            binding.tvDepartment.text = minimum.department
            binding.tvFrequecy.text = minimum.frequency
            // The three money fields share the same formatter and the same "$ " prefix, so a
            // change to one should be made to all three.
            binding.tvMinimumsSpend.text = "$ " + Utils.getFormatedNumber(minimum.minimumSpend)
            binding.actualSpend.text = "$ " + Utils.getFormatedNumber(minimum.actualSpend)
            binding.balance.text = "$ " + Utils.getFormatedNumber(minimum.balance)
            binding.fromDate.text = minimum.fromDate
            binding.toDate.text = minimum.toDate
            binding.executePendingBindings()
        }
    }

    /**
     * Replaces the records rather than appending: the old ones are cleared first and the whole
     * list is redrawn.
     */
    fun addData(minimumsListNew: List<MinimumsResponse.Record>) {
        this.minimumsList.clear()
        this.minimumsList.addAll(minimumsListNew)
        notifyDataSetChanged()
    }
}
