/*
 * Shows a list of CourseMember rows in a RecyclerView, each bound through RowAccountListBinding.
 * The holder binds the model, then styles the row at position 0 differently from the rest. Taps on
 * the edit icon go back to the caller through OnClickListener, with the model and its position.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowAccountListBinding
import com.cytaRo.models.data.CourseMember
import java.util.ArrayList

class AdapterAccountList(
    var accountList: ArrayList<CourseMember>,
    val listener: OnClickListener
) :
    RecyclerView.Adapter<AdapterAccountList.CustomViewHolder>() {

    /**
     * Implemented by the screen that owns the list. It receives the tapped member and the position
     * captured when that row was last bound.
     */
    interface OnClickListener {
        fun editSubAccount(accountModel: CourseMember, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowAccountListBinding.inflate(layoutInflater, parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(accountList[position], position)
    }

    override fun getItemCount(): Int {
        return accountList.size
    }

    inner class CustomViewHolder(val binding: RowAccountListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subAccountModel: CourseMember, position: Int) {
            binding.setAccountModel(subAccountModel)
            binding.executePendingBindings()
            binding.ivEditAccount.setOnClickListener {

                listener.editSubAccount(subAccountModel,position)
            }
            // Row 0 shows tvMasterAccount and hides the lnrEditDel controls, and every other row
            // does the reverse. Both branches set both views because recycled holders keep the
            // visibility left by their previous row.
            if (position == 0) {
                binding.tvMasterAccount.visibility = View.VISIBLE
                binding.lnrEditDel.visibility = View.GONE
            } else {
                binding.lnrEditDel.visibility = View.VISIBLE
                binding.tvMasterAccount.visibility = View.GONE
            }
        }

    }


}
