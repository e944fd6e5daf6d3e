/*
 * Lists invoices as rows that expand one at a time, each with a download action.
 * currentExpandPosition records which row is open. onBindViewHolder expands or collapses each row
 * from that field. The arrow click either moves the expansion to another row with a full redraw,
 * or toggles the current row directly on its views. The download tap passes the row's invoice to
 * the listener.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowViewPayBillBinding
import com.cytaRo.models.data.MembershipInvoice

class AdapterViewPayBill(
    private var membershipInvoiceList: ArrayList<MembershipInvoice>,
    val listener: OnClickListener
) :
    RecyclerView.Adapter<AdapterViewPayBill.CustomViewHolder>() {

    /**
     * 99999 marks that no row has been expanded yet. A list that long would make that index
     * unreachable as a real row.
     */
    private var currentExpandPosition: Int = 99999


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterViewPayBill.CustomViewHolder {
        val binding = RowViewPayBillBinding.inflate(

            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)

    }

    override fun onBindViewHolder(holder: AdapterViewPayBill.CustomViewHolder, position: Int) {
        val membershipInvoice1 = membershipInvoiceList[position]
        holder.bind(membershipInvoice1, position)


        // Because recycled holders are reused, every bind resets visibility and arrow angle, so no
        // row inherits another row's expanded state.
        if (currentExpandPosition != position) {
            holder.binding.lnrExpandedView.visibility = View.GONE
            holder.binding.expandArrow.rotation = -0.0f
        } else {
            holder.binding.lnrExpandedView.visibility = View.VISIBLE
            holder.binding.expandArrow.animate().rotation(90f).start()
        }

        holder.binding.expandArrow.setOnClickListener {
            // Another row is expanded: move the expansion here and rebind; otherwise toggle this row
            if (currentExpandPosition != position && currentExpandPosition != 99999) {
                // With row 2 open, tapping row 5 sets 5 and redraws. Row 2 then binds collapsed
                // and row 5 binds expanded with its arrow turned to 90 degrees.
                currentExpandPosition = position
                notifyDataSetChanged()
            } else {
                // position is the one captured at bind time. The toggle only flips this holder's
                // views and does not redraw.
                currentExpandPosition = position
                if (holder.binding.lnrExpandedView.visibility == View.VISIBLE) {
                    holder.binding.lnrExpandedView.visibility = View.GONE
                    holder.binding.expandArrow.animate().rotation(-0.0f).start()
                } else {
                    holder.binding.lnrExpandedView.visibility = View.VISIBLE
                    holder.binding.expandArrow.animate().rotation(90f).start()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return membershipInvoiceList.size
    }


    /**
     * Adds to the list the adapter was created with and redraws every row.
     */
    fun addDataToList(membershipInvoiceNewData:ArrayList<MembershipInvoice>) {
        this.membershipInvoiceList.addAll(membershipInvoiceNewData)
        notifyDataSetChanged()
    }

    fun clearData() {
        this.membershipInvoiceList.clear()
        notifyDataSetChanged()
    }

    inner class CustomViewHolder(val binding: RowViewPayBillBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(invoice: MembershipInvoice, position: Int) {
            binding.invoiceModel = invoice
            binding.executePendingBindings()

            binding.lnrDownloadInvoice.setOnClickListener {
                listener.onDownloadInvoice(invoice)
            }

        }

    }

    interface OnClickListener {
        fun onDownloadInvoice(invoice: MembershipInvoice)
    }
}
