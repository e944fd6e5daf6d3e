/*
 * Lists saved customer wallet cards in a RecyclerView. At most one row is expanded at a time to
 * show a CVV field and a checkout button. The adapter-wide currentExpandPosition decides on each
 * bind which row is expanded, and an arrow tap either expands the row in place or moves the
 * expansion and rebinds every row. Delete, edit and checkout taps go to OnClickListener, and
 * checkout passes the CVV EditText itself so the caller can read it.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowCardListBinding
import com.cytaRo.models.data.CardListResponse
import java.util.ArrayList

class AdapterCardListing(
    val cardList: ArrayList<CardListResponse.Record.CustomerWallet>,
    val type: String,
    val listener: OnClickListener
) :
    RecyclerView.Adapter<AdapterCardListing.CustomViewHolder>() {
    /**
     * Position of the expanded row. It starts at 99999, which the arrow handler treats as no row
     * having been expanded yet.
     */
    private var currentExpandPosition = 99999

    interface OnClickListener {
        fun onClickDeleteCard(cardModel: CardListResponse.Record.CustomerWallet)
        fun makePayment(cardModel: CardListResponse.Record.CustomerWallet, ccvEditText: EditText)
        fun onEditCard(cardModel: CardListResponse.Record.CustomerWallet)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowCardListBinding.inflate(layoutInflater, parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val mPosition = holder.adapterPosition
        holder.bind(cardList[mPosition], mPosition)
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    inner class CustomViewHolder(val binding: RowCardListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(cardModel: CardListResponse.Record.CustomerWallet, position: Int) {
            binding.setCardModel(cardModel)
            binding.executePendingBindings()
            // Each bind follows currentExpandPosition. Collapsed rows hide the panel and the CVV
            // field and reset the arrow, while the expanded row clears any CVV text every time it
            // is rebound.
            if (currentExpandPosition != position) {
                binding.lnrExpandedView.visibility = View.GONE
                binding.expandArrow.setRotation(0f)
                binding.expandArrow.visibility = View.VISIBLE
                binding.edtCvv.visibility = View.GONE
            } else {
                binding.lnrExpandedView.visibility = View.VISIBLE
                binding.expandArrow.animate().rotation(90f).start();
                binding.expandArrow.visibility = View.GONE
                binding.edtCvv.setText("")
                binding.edtCvv.visibility = View.VISIBLE

            }
            binding.expandArrow.setOnClickListener {

                    // Worked case: the first tap, on row 2, finds 99999, so the else branch
                    // expands row 2 in place. A later tap on row 5 finds 2, stores 5 and calls
                    // notifyDataSetChanged, which rebinds all rows so that row 2 collapses and row
                    // 5 expands.
                    if(currentExpandPosition != position && currentExpandPosition != (99999)) {
                        currentExpandPosition = position;
                        notifyDataSetChanged()
                    }
                    else {
                        currentExpandPosition = position;
                        binding.lnrExpandedView.visibility = View.VISIBLE
                        binding.expandArrow.animate().rotation(90f).start();
                        binding.expandArrow.visibility = View.GONE
                        binding.edtCvv.visibility = View.VISIBLE

                    }

            }
            binding.ivDelete.setOnClickListener {
                listener.onClickDeleteCard(cardModel)
            }
            binding.ivEditCard.setOnClickListener {
                listener.onEditCard(cardModel)
            }
            binding.btnCheckout.setOnClickListener {
                listener.makePayment(cardModel, binding.edtCvv)
            }
            // Only the exact strings "Payable" and "Non Playable" change relArrow. Any other type
            // leaves the view's existing visibility.
            if (type == "Payable") {
                binding.relArrow.visibility = View.VISIBLE
            } else if (type == "Non Playable") {
                binding.relArrow.visibility = View.GONE
            }
        }

    }


}
