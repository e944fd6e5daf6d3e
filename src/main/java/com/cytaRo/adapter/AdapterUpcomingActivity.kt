/*
 * Shows booking records as rows. Each row gets a label built from a separate resource-type list
 * and a colored status badge. onBindViewHolder passes the booking at a position to the holder's
 * bind and then overwrites the course text. bind fills the data-binding model, builds the label,
 * picks the badge and wires the row click to the listener. addData and clearData change the
 * constructor's list in place and redraw every row.
 */
package com.cytaRo.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.databinding.RowUpcomingMyActivityBinding
import com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking
import com.cytaRo.models.data.ReservationTypeListResponse
import java.text.SimpleDateFormat
import java.util.Date

class AdapterUpcomingActivity(
    var myTeeTimeList: ArrayList<TeeBooking>,
    val reservationResourceType:
        ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>,
    val listener: OnItemClickListener) :
    RecyclerView.Adapter<AdapterUpcomingActivity.CustomViewHolder>() {



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterUpcomingActivity.CustomViewHolder {
        val binding = RowUpcomingMyActivityBinding.inflate(

            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdapterUpcomingActivity.CustomViewHolder, position: Int) {
        val myTeeTimeList = myTeeTimeList[position]
        holder.bind(myTeeTimeList)
        // Runs after bind, so every row shows this fixed text in place of anything the layout's
        // binding set.
        holder.binding.TeeTimeCourseid.text="Example Golf Course"
    }

    override fun getItemCount(): Int {
    return myTeeTimeList.size
    }
    inner class CustomViewHolder(val binding: RowUpcomingMyActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each booking needs at least one teeBookingSlot entry, because the log line and the
         * start-time parse read element 0 and throw on an empty list.
         */
        fun bind(myTeeTimeList: TeeBooking) {
            binding.upcomingMyActivityModel = myTeeTimeList
            binding.executePendingBindings()

            Log.e("myactivity api -teebooking-ReservationResourceId",""+myTeeTimeList.teeBookingSlot[0].reservationResourceId.toString())

            var title=""
            var reservationdTitle = ""
            // Each slot id is compared as text with every resource id of every type. title ends as
            // the title of the last matching type, and each matching resource title is appended
            // with a trailing space. With slots 5 and 7 and a type Golf holding 5 Hole A and 7
            // Hole B, the label reads "Golf - Hole A Hole B ". With no match it reads " - ".
            for (i in myTeeTimeList.teeBookingSlot) {
                val currentId = i.reservationResourceId.toString()
                for (teetype in reservationResourceType) {
                    for (resource in teetype.reservationResources) {
                        if (resource != null && resource.iD.toString() == currentId) {
                            title = teetype.title
                            reservationdTitle = "$reservationdTitle${resource.title} "
                        }
                    }
                }
            }
            binding.tvGameName.text = "$title - $reservationdTitle"

            // Formatting now and parsing it back keeps only the time of day, so the comparison
            // ignores the date: at 14:30:00, a slot starting "16:00:00" counts as later. parse
            // throws ParseException if startTime does not start in this pattern.
            val sdf = SimpleDateFormat("HH:mm:ss")
            var firstDates: String = sdf.format(Date())
            val dateCompareOne: Date = sdf.parse(firstDates)
            val dateCompareTwo: Date = sdf.parse(myTeeTimeList.teeBookingSlot[0].startTime)


            if (dateCompareTwo.compareTo(dateCompareOne) > 0) {
                binding.UpcomingCheckinstatus.text= "No Show"
                binding.UpcomingCheckinstatus.setTextColor(Color.parseColor("#FF0000"))
                binding.UpcomingCheckinstatus.setBackgroundResource(R.drawable.bg_red_cricle)
            }
            if (dateCompareOne.compareTo(dateCompareTwo) < 0) {
                binding.UpcomingCheckinstatus.text= "Reserved"
                binding.UpcomingCheckinstatus.setTextColor(Color.parseColor("#FFFFBB33"))
                binding.UpcomingCheckinstatus.setBackgroundResource(R.drawable.bg_orange_cricle)
            }
            // These status checks run after the time checks, so Cancelled, CheckedIn and Reserved
            // override the time-based badge. If no check matches, the badge keeps what the
            // recycled row last showed.
            if ( (myTeeTimeList.checkInStatus == "Cancelled") ) {
                binding.UpcomingCheckinstatus.setTextColor(Color.parseColor("#FF0000"))
                binding.UpcomingCheckinstatus.setBackgroundResource(R.drawable.bg_red_cricle)
                binding.UpcomingCheckinstatus.text= "Cancelled"
            }
            if ( (myTeeTimeList.checkInStatus == "CheckedIn") ) {
                binding.UpcomingCheckinstatus.setTextColor(Color.parseColor("#43b048"))
                binding.UpcomingCheckinstatus.setBackgroundResource(R.drawable.bg_green_cricle)
                binding.UpcomingCheckinstatus.text= "Checked In"
            }
            if ( (myTeeTimeList.checkInStatus == "Reserved") ) {
                binding.UpcomingCheckinstatus.setTextColor(Color.parseColor("#FFFFBB33"))
                binding.UpcomingCheckinstatus.setBackgroundResource(R.drawable.bg_orange_cricle)
                binding.UpcomingCheckinstatus.text= "Reserved"
            }
            // The click hands over the bound booking together with the full lookup list.
            binding.root.setOnClickListener {
                listener.onClickMyTeeTime(myTeeTimeList,reservationResourceType)
            }



        }
    }
    /**
     * Adds to the list the adapter was built with, then redraws all rows, not only the inserted
     * range.
     */
    fun addData(myTeeTimeListNew: ArrayList<TeeBooking>) {
        this.myTeeTimeList.addAll(myTeeTimeListNew)
        notifyDataSetChanged()
    }

    fun clearData() {
        this.myTeeTimeList.clear()
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onClickMyTeeTime(myTeeTimeList: TeeBooking,reservationResourceType:
            ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>)
    }
}
