/*
 * Shows a flat list of Item objects as two kinds of rows, chosen by each item's type field.
 * getItemViewType passes that type to onCreateViewHolder, which picks the item or section holder.
 * onBindViewHolder reads the same type again to cast the holder before binding. Both holders push
 * the Item into their data binding and forward row taps to the one OnItemClickListener.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytaRo.databinding.ListNewCardScoreItemLayoutBinding
import com.cytaRo.databinding.ListNewCardScoreSectionLayoutBinding
import com.cytaRo.models.Item

class AdapterNewScoreCard(
    private var itemList: ArrayList<Item>,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values must match Item.type, since getItemViewType returns that field unchanged.
     */
    companion object {
        const val ITEM = 0

        const val SECTION = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder?
        if (viewType == ITEM) {
            val layoutBinding = ListNewCardScoreItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
               , )
            viewHolder = CustomViewHolder1(
                layoutBinding
            )
        } else {
            // Any view type other than ITEM gets a section holder, not only SECTION.
            val layoutBinding1 = ListNewCardScoreSectionLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            viewHolder = CustomViewHolder2(layoutBinding1)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works because the holder was created from this same type. A type other than 0
        // or 1 leaves the holder unbound.
        if (itemList[position].type == ITEM) {
            (holder as CustomViewHolder1).bind(itemList[position], position)
        } else if (itemList[position].type == SECTION) {

            (holder as CustomViewHolder2).bind(itemList[position], position)
        }
    }

    override fun getItemViewType(position: Int): Int {

        return itemList[position].type
    }

    inner class CustomViewHolder1(val binding: ListNewCardScoreItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Item,
            position: Int
        ) {
            binding.setItemModel(item)
            // Runs the pending bindings now rather than on the next frame, so the row shows the
            // new model before it is laid out.
            binding.executePendingBindings()
            // The position passed on is the one captured when this row was bound.
            itemView.setOnClickListener {
                listener.onItemClick(item, position)
            }
        }

    }

    inner class CustomViewHolder2(val binding: ListNewCardScoreSectionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Item,
            position: Int
        ) {
            binding.setItemModel(item)
            binding.executePendingBindings()
            itemView.setOnClickListener {
                listener.onItemClick(item, position)
            }
        }

    }

    interface OnItemClickListener {
        fun onItemClick(
            item: Item,
            position: Int
        )
    }

}
