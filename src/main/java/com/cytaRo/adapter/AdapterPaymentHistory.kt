/*
 * Lists payment ledger entries, each row with a detail section that its arrow opens and closes.
 * currentExpandPosition tracks at most one row as expanded. onBindViewHolder restores each row's
 * look from that field and installs the arrow handler. The handler either toggles the tracked row
 * in place or moves tracking to another row and rebinds everything. addData and clearData change
 * the backing list and refresh the whole list.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytaRo.databinding.RowPaymentHistoryBinding
import com.cytaRo.models.data.PaymentMembershipLedger

class AdapterPaymentHistory(
    var paymentHistoryList: ArrayList<PaymentMembershipLedger>
) : RecyclerView.Adapter<AdapterPaymentHistory.CustomViewHolder>() {
    // 99999 means no row has been expanded yet
    private var currentExpandPosition: Int = 99999
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
            RowPaymentHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(paymentHistoryList[position], position)

        // Recycled views keep the previous row's visibility and rotation, so both branches set
        // them explicitly.
        if (currentExpandPosition == position) {
            holder.binding.lnrExpandedView.visibility = View.VISIBLE
            holder.binding.expandArrow.animate().rotation(90.0f).start();
        } else {
            holder.binding.lnrExpandedView.visibility = View.GONE
            holder.binding.expandArrow.rotation = -0.0f;
        }
        holder.binding.expandArrow.setOnClickListener {
            // Example: the first tap on row 3 sets the field to 3 and opens the row. A second tap
            // closes it in place but leaves the field at 3, so a later tap on row 5 goes through
            // the full rebind branch.
            if (currentExpandPosition == position || currentExpandPosition == 99999) {
                currentExpandPosition = position
                if (holder.binding.lnrExpandedView.visibility == View.VISIBLE) {
                    holder.binding.lnrExpandedView.visibility = View.GONE
                    holder.binding.expandArrow.animate().rotation(-0.0f).start()
                } else {
                    holder.binding.lnrExpandedView.visibility = View.VISIBLE
                    holder.binding.expandArrow.animate().rotation(90.0f).start()

                }
            } else {
                // another row was expanded: rebind all rows so only this one stays open
                currentExpandPosition = position

                notifyDataSetChanged()
            }


        }
    }


    override fun getItemCount(): Int {
        return paymentHistoryList.size
    }

    inner class CustomViewHolder(val binding: RowPaymentHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(paymentHistoryList: PaymentMembershipLedger, position: Int) {
            binding.setPaymentModel(paymentHistoryList)
            binding.executePendingBindings()
        }


    }

    /**
     * addAll grows the same list object passed to the constructor, so the caller sees the new
     * entries too.
     */
    fun addData(paymentHistoryListNew: ArrayList<PaymentMembershipLedger>) {
        this.paymentHistoryList.addAll(paymentHistoryListNew)
        notifyDataSetChanged()

    }

    /**
     * currentExpandPosition keeps its value across a clear.
     */
    fun clearData() {
        this.paymentHistoryList.clear()
        notifyDataSetChanged()

    }


}
