/*
 * Shows one row per tee-time slot, each holding a horizontal RecyclerView of its places built by
 * ViewTeeSheetChildAdapter. Row taps go to OnItemClickListener and place taps go to the child
 * listener. The adapter keeps its own copy of the slots, which setTeeSheetSlots replaces and
 * clearData empties.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.databinding.RowViewTeeSheetBinding
import com.cytaRo.models.data.MemberPortalTeesheetResponse.Record.TeeSheetSlot

/** The tee sheet's rows (row_view_tee_sheet): the tee time, its state and its places (ViewTeeSheetChildAdapter). */
class AdapterViewTeeSheet(
    slots: List<TeeSheetSlot>, private val listener: OnItemClickListener,
    private val childListener: ViewTeeSheetChildAdapter.OnChildItemClickListener
) : RecyclerView.Adapter<AdapterViewTeeSheet.CustomViewHolder>() {
    private val slots = ArrayList(slots)

    interface OnItemClickListener {
        fun onItemClicked(timeslotlist: String, position: Int, childItem: String?)
    }

    inner class CustomViewHolder(val binding: RowViewTeeSheetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomViewHolder(RowViewTeeSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val slot = slots[position]
        val root = holder.binding.root
        /**
         * Keeps the first five characters, so 07:30:00 becomes 07:30; a time string shorter than
         * five characters throws.
         */
        root.findViewById<TextView>(R.id.tv_tee_sheet_time).text = slot.time.substring(0, 5)
        /**
         * A blocking reason takes priority over the place count, so a blocked slot shows that
         * reason even when places are left.
         */
        root.findViewById<TextView>(R.id.tv_tee_sheet_status).text = when {
            slot.blockedBy != null -> slot.blockedBy
            slot.placesLeft == 0 -> "Full"
            else -> "${slot.placesLeft} open"
        }
        val places = root.findViewById<RecyclerView>(R.id.rv_tee_sheet_places)
        /**
         * A new layout manager and a new child adapter are created on every bind.
         */
        places.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
        /**
         * A blocked slot counts as having no open places. Its child list then shows no Available
         * entries, and tapping the row does nothing.
         */
        val openPlaces = if (slot.blockedBy != null) 0 else slot.placesLeft
        places.adapter = ViewTeeSheetChildAdapter(slot.time, slot.players, openPlaces, childListener)
        root.setOnClickListener {
            if (openPlaces > 0) listener.onItemClicked(slot.time, holder.adapterPosition, null)
        }
    }

    override fun getItemCount() = slots.size

    fun setTeeSheetSlots(list: List<TeeSheetSlot>) {
        slots.clear()
        slots.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        slots.clear()
        notifyDataSetChanged()
    }
}
