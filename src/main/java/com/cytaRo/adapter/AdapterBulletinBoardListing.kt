/*
 * Lists bulletin board entries in a RecyclerView using RowNewsBinding and reports a tap anywhere
 * on a row to the caller by position only. The first item uses a different layout block from the
 * others, chosen on each bind, so a single view type serves both looks.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowNewsBinding
import com.cytaRo.models.data.BulletinBoardResponseModel
import java.util.ArrayList

class AdapterBulletinBoardListing(
    val bulletinList: ArrayList<BulletinBoardResponseModel.Record.Bulletin>,
    val listener: OnClickListener
) :
    RecyclerView.Adapter<AdapterBulletinBoardListing.CustomViewHolder>() {

    /**
     * Only the position is passed back, so the receiver must index bulletinList itself to find the
     * tapped entry.
     */
    interface OnClickListener {
        fun onClick(position: Int)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowNewsBinding.inflate(layoutInflater, parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(bulletinList[position], position)
    }

    override fun getItemCount(): Int {
        return bulletinList.size
    }

    inner class CustomViewHolder(val binding: RowNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bulletinModel: BulletinBoardResponseModel.Record.Bulletin, position: Int) {
            binding.setBulletinModel(bulletinModel)
            binding.executePendingBindings()
            binding.root.setOnClickListener {

                listener.onClick(position)
            }
            // Position 0 uses relSingleView and every later row uses relListView. Setting both
            // views on each bind matters because holders are reused across positions.
            if (position == 0) {
                binding.relSingleView.visibility = View.VISIBLE
                binding.relListView.visibility = View.GONE
            } else {
                binding.relSingleView.visibility = View.GONE
                binding.relListView.visibility = View.VISIBLE
            }
        }

    }


}
