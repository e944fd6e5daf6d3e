/*
 * Lists the places of one tee time: the booked names first, then one Available entry for each free
 * place. Only the free entries report taps.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.databinding.RowViewTeeSheetChildBinding

/** The places of one tee time (row_view_tee_sheet_child): the booked players, then "Available" for each free place. */
class ViewTeeSheetChildAdapter(
    private val time: String, private val places: List<String>, private val freePlaces: Int,
    private val listener: OnChildItemClickListener
) : RecyclerView.Adapter<ViewTeeSheetChildAdapter.CustomViewHolder>() {

    interface OnChildItemClickListener {
        /** [item] the tee time "HH:mm:ss", [itemData] the place tapped. */
        fun onChildItemClicked(item: String, itemData: String)
    }

    inner class CustomViewHolder(val binding: RowViewTeeSheetChildBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomViewHolder(RowViewTeeSheetChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        /**
         * Positions past the booked names are free. With two names and two free places the count
         * is 4, and positions 2 and 3 show Available.
         */
        val free = position >= places.size
        val text = if (free) AVAILABLE else places[position]
        holder.binding.root.findViewById<TextView>(R.id.tv_tee_sheet_place).text = text
        /**
         * Taps on booked places are ignored; a free place passes the slot time and the text
         * Available.
         */
        holder.binding.root.setOnClickListener { if (free) listener.onChildItemClicked(time, text) }
    }

    override fun getItemCount() = places.size + freePlaces

    companion object {
        const val AVAILABLE = "Available"
    }
}
