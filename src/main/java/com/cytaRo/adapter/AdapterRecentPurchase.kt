/*
 * Shows past orders as rows, and tracks at most one row as expanded through currentExpandPosition.
 * onBindViewHolder sets each row's detail panel and arrow from that field. The arrow's click
 * handler either toggles the tracked row in place or moves tracking to another row and rebinds the
 * whole list. Taps on a row's receipt area hand its Order to the caller's OnClickListener.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowRecentPurchaseBinding
import com.cytaRo.models.data.Order

class AdapterRecentPurchase(
    var recentPurchaseList: ArrayList<Order>, val listener: OnClickListener
) : RecyclerView.Adapter<AdapterRecentPurchase.CustomViewHolder>() {

    /**
     * Index of the row treated as expanded, checked against each position on bind; 99999 means no
     * row has been expanded yet.
     */
    private var currentExpandPosition = 99999

    inner class CustomViewHolder(val binding: RowRecentPurchaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recentPurchaseModel: Order, position: Int) {
            binding.orderModel = recentPurchaseModel
            binding.executePendingBindings()
            binding.lnrViewReceipt.setOnClickListener {
                listener.onClickViewReceipt(recentPurchaseModel)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CustomViewHolder {
        val binding = RowRecentPurchaseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CustomViewHolder, position: Int
    ) {
        val model = recentPurchaseList[position]

        holder.bind(model, position)

        // Holders are recycled, so every bind sets the visibility and arrow rotation explicitly
        // and does not keep the state from the row shown before.
        if (currentExpandPosition != position) {
            holder.binding.lnrExpandedView.visibility = View.GONE
            holder.binding.expandArrow.rotation = -0f
        } else {
            holder.binding.lnrExpandedView.visibility = View.VISIBLE
            holder.binding.expandArrow.animate().rotation(90f).start()
        }

        // Example: with row 2 expanded, tapping row 5 sets the field to 5 and rebinds everything,
        // so row 2 collapses and row 5 opens with its arrow at 90 degrees. Tapping row 2 instead
        // toggles it directly.
        holder.binding.expandArrow.setOnClickListener {
            if (currentExpandPosition == position || currentExpandPosition == 99999) {
                currentExpandPosition = position
                if (holder.binding.lnrExpandedView.visibility == View.VISIBLE) {
                    holder.binding.lnrExpandedView.visibility = View.GONE
                    holder.binding.expandArrow.animate().rotation(-0f).start()
                } else {
                    holder.binding.lnrExpandedView.visibility = View.VISIBLE
                    holder.binding.expandArrow.animate().rotation(90f).start()
                }
            } else {
                currentExpandPosition = position
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return recentPurchaseList.size
    }

    /**
     * This appends to the same list object the adapter was constructed with, so the caller's list
     * grows too.
     */
    fun addData(recentPurchaseNewList: ArrayList<Order>) {
        recentPurchaseList.addAll(recentPurchaseNewList)
        notifyDataSetChanged()
    }

    fun clearData() {
        recentPurchaseList.clear()
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun onClickViewReceipt(recentPurchaseModel: Order)
    }
}
