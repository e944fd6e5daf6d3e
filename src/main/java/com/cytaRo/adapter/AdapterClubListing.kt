/*
 * Shows club records in a RecyclerView, binding each record to a row through data binding and
 * reporting row taps to the supplied listener with the record and its position. Two lists work
 * together: `clubList` is what the adapter displays, and `fullClubList` is a copy of it taken at
 * construction. `filter` clears and refills `clubList` from that copy, so the list passed to the
 * constructor is changed in place as well.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowClubListBinding
import com.cytaRo.models.data.ClubListingResponse
import java.util.Locale

class AdapterClubListing(private var clubList: ArrayList<ClubListingResponse.Record>,
                         val listener: OnItemClickListener) : RecyclerView.Adapter<AdapterClubListing.CustomViewHolder>(){
    /**
     * Taken once at construction; `filter` always rebuilds the displayed list from this copy, so
     * it must hold every record.
     */
    var fullClubList: ArrayList<ClubListingResponse.Record> = ArrayList(clubList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = RowClubListBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return clubList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(clubList[position], position)
    }


    inner class CustomViewHolder (val binding: RowClubListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(club: ClubListingResponse.Record,position: Int){
            // Set data bean value in views
            binding.clubModel = club
            binding.executePendingBindings()
            // The position handed to the listener is the one given to this bind call.
            itemView.setOnClickListener{
                listener.onItemClicked(club, position)
            }
        }
    }

    interface OnItemClickListener{
        fun onItemClicked(club: ClubListingResponse.Record, position: Int)
    }

    fun filter(filter: String) {
        val filter = filter.lowercase(Locale.getDefault())
        clubList.clear()
        // An empty query restores every record from the full copy.
        if (filter.isEmpty()) {
            clubList.addAll(fullClubList)
        } else {
            for (item in fullClubList) {
                // Matching is a case-insensitive substring test on course name or city; for
                // example, "oak" keeps a club named "Oakmont" or one in "Oakland". Both fields
                // must be non-null, or `!!` throws.
                if (item.COURSENAME!!.lowercase(Locale.getDefault())
                        .contains(filter) || item.CITY!!.lowercase(Locale.getDefault()).contains(filter)
                ) {
                    clubList.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }
}
