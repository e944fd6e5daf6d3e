/*
 * Lists saved rounds, and each row's delete and play icons forward that row's RoundListModel and
 * position to the caller's OnClickListener. addDataNotify appends more rounds and rebinds the
 * list.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.ListItemLayoutBinding
import com.cytaRo.models.data.RoundListModel

class AdapterRoundList(private var roundList: ArrayList<RoundListModel>, val listener: OnClickListener) :
    RecyclerView.Adapter<AdapterRoundList.CustomViewHolder>() {

    inner class CustomViewHolder(val binding: ListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(roundModel: RoundListModel, position: Int) {
            binding.roundModel = roundModel
            binding.executePendingBindings()
            // The position sent to the listener is the one from this bind. It stays the same until
            // the row is bound again, for example after addDataNotify.
            binding.imgDelete.setOnClickListener {
                listener.deleteRound(roundModel, position)
            }
            binding.ivPlay.setOnClickListener {
                listener.continueRound(roundModel, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CustomViewHolder {
        val binding = ListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CustomViewHolder, position: Int
    ) {
        val model = roundList[position]
        holder.bind(model, position)
    }

    override fun getItemCount(): Int {
        return roundList.size
    }

    /**
     * This appends rather than replaces. Because roundList is private, this is the only way the
     * rows can change after construction.
     */
    fun addDataNotify(roundListNew: ArrayList<RoundListModel>) {
        roundList.addAll(roundListNew)
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun continueRound(roundModel: RoundListModel, position: Int)
        fun deleteRound(roundModel: RoundListModel, position: Int)
    }
}
