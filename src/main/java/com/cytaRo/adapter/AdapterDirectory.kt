/*
 * Shows directory records in a RecyclerView and passes a tapped record and its position to the
 * OnItemClickListener. addData appends a page and clearData empties the list. Both work on the
 * list the adapter was given, so the caller's list changes with them.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowDirectoryBinding
import com.cytaRo.models.data.DirectoryResponse

/** The members directory's rows (row_directory): initials or photo, name, email, phone. */
class AdapterDirectory(
    private val directoryList: ArrayList<DirectoryResponse.Record?>, val listener: OnItemClickListener
) : RecyclerView.Adapter<AdapterDirectory.CustomViewHolder>() {

    interface OnItemClickListener {
        fun onItemClicked(directoryList: DirectoryResponse.Record, position: Int)
    }

    inner class CustomViewHolder(val binding: RowDirectoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomViewHolder(RowDirectoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        /**
         * A null entry still counts in getItemCount, but its row is given no new data.
         */
        val member = directoryList[position] ?: return
        holder.binding.directoryModel = member
        holder.binding.executePendingBindings()
        holder.binding.tvUserName.text = member.getFullName()
        holder.binding.tvUserEmail.text = member.getEmail1()
        holder.binding.ivTvUserNa.text = member.geNamefirstletter()
        /**
         * An empty image string shows the initials view and hides the photo; any other value does
         * the reverse.
         */
        holder.binding.ivTvUserNa.visibility = if (member.image.isEmpty()) View.VISIBLE else View.GONE
        holder.binding.ivProfile.visibility = if (member.image.isEmpty()) View.GONE else View.VISIBLE
        /**
         * adapterPosition is read at tap time rather than at bind time, so the position stays
         * correct after rows are inserted above.
         */
        holder.binding.root.setOnClickListener { listener.onItemClicked(member, holder.adapterPosition) }
    }

    override fun getItemCount() = directoryList.size

    fun addData(list: ArrayList<DirectoryResponse.Record>) {
        val start = directoryList.size
        directoryList.addAll(list)
        // Only the new range is announced, starting at the old size: 20 rows plus 10 new ones
        // gives positions 20 to 29.
        notifyItemRangeInserted(start, list.size)
    }

    fun clearData() {
        directoryList.clear()
        notifyDataSetChanged()
    }
}
