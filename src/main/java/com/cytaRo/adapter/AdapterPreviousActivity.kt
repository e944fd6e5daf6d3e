/*
 * Shows a scrollable list of past bookings, one row per TeeBooking, each bound through data
 * binding to a generated row layout. The adapter owns a mutable list that addData appends to and
 * clearData empties, each followed by a full refresh. The reservation resource type list is fixed
 * at construction; it turns slot resource ids into readable titles and is passed back to the
 * listener on a tap. onBindViewHolder calls the holder's bind first and then overwrites the course
 * label with fixed text.
 */
package com.cytaRo.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.databinding.RowPerviousMyActivityBinding
import com.cytaRo.models.data.MyActivityResponse
import com.cytaRo.models.data.ReservationTypeListResponse

/**
 * myTeeTimeList is changed in place, so a caller that still holds the list passed in sees the same
 * appends and clears.
 */
class AdapterPreviousActivity(
    var myTeeTimeList: ArrayList<MyActivityResponse.Record.TeeBooking>,
    val reservationResourceType: ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<AdapterPreviousActivity.CustomViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding =
            RowPerviousMyActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CustomViewHolder(binding)
    }


    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(myTeeTimeList[position])
        // This runs after bind, so this fixed text replaces any course value the binding wrote.
        holder.binding.TeeTimeCourseid.text = "Maple Hollow Links"
    }

    override fun getItemCount(): Int {
        return myTeeTimeList.size
    }


    fun addData(myTeeTimeListNew: ArrayList<MyActivityResponse.Record.TeeBooking>) {
        myTeeTimeList.addAll(myTeeTimeListNew)
        // A whole-list refresh rather than an inserted range, so every visible row is rebound
        // after an append.
        notifyDataSetChanged()
    }

    inner class CustomViewHolder(
        val binding: RowPerviousMyActivityBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(myTeeTimeList: MyActivityResponse.Record.TeeBooking) {
            binding.previousMyActivityModel = myTeeTimeList
            binding.executePendingBindings()

            // Resolve each booked slot to its resource type title and resource titles
            var gameName=""
            var gameSlot=""
            myTeeTimeList.teeBookingSlot.forEach{item:MyActivityResponse.Record.TeeBooking.TeeBookingSlot ->
                val reservationId= item.reservationResourceId.toString()
                // Ids are compared as strings: a slot with resource id 12 matches a resource whose
                // iD prints as 12, which sets gameName to the type title and appends that resource
                // title plus a space to gameSlot.
                reservationResourceType.map { item->
                    item.reservationResources.forEach {  gameItem->
                        if(gameItem!= null && gameItem.iD.toString()==reservationId){
                            // If slots belong to different types, the last match decides gameName,
                            // while gameSlot keeps every matched title.
                            gameName = item.title
                            gameSlot = gameSlot+gameItem.title+" "
                        }
                    }
                }
            }
            // With no match both parts stay empty and the text is just " - "; the trailing space
            // after the last slot title is kept.
            binding.tvGameName.text= "$gameName - $gameSlot"

            // Only CheckedIn gets green; Reserved, No Show and Cancelled share red; any other
            // status leaves the colours already on the view.
            if(myTeeTimeList.checkInStatus== "CheckedIn"){
                binding.checkinstatus.setTextColor(Color.parseColor("#43b048"))
                binding.checkinstatus.setBackgroundResource(R.drawable.bg_green_cricle)
            } else if(myTeeTimeList.checkInStatus== "Reserved"){
                binding.checkinstatus.setTextColor(Color.parseColor("#FF0000"))
                binding.checkinstatus.setBackgroundResource(R.drawable.bg_red_cricle)
            }else if(myTeeTimeList.checkInStatus== "No Show"){
                binding.checkinstatus.setTextColor(Color.parseColor("#FF0000"))
                binding.checkinstatus.setBackgroundResource(R.drawable.bg_red_cricle)
            }else if(myTeeTimeList.checkInStatus== "Cancelled"){
                binding.checkinstatus.setTextColor(Color.parseColor("#FF0000"))
                binding.checkinstatus.setBackgroundResource(R.drawable.bg_red_cricle)
            }
            // Each bind replaces the listener, so a tap reports the booking last bound to this row
            // together with the full type list.
            binding.root.setOnClickListener {
                listener.onClickMyTeeTime(myTeeTimeList,reservationResourceType)
            }
        }
    }

    interface OnItemClickListener {
        fun onClickMyTeeTime(
            myTeeTimeList: MyActivityResponse.Record.TeeBooking,
            reservationResourceType: ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>)
    }

    fun clearData() {
        // Empties the shared list in place and redraws, after which getItemCount returns 0.
        myTeeTimeList.clear()
        notifyDataSetChanged()
    }
}
