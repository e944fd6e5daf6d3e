/*
 * Fills a RecyclerView with today's bookings, one row per booking, from a list the adapter holds
 * and changes through addData and clearData. Each row's holder binds the booking to the layout and
 * builds a game label by matching the booking's slot resource IDs against the reservation type
 * table. It then picks a status text, colour and circle background from the check-in status and
 * from whether the first slot's start time of day has passed. Tapping a row hands the booking and
 * the same type table to the listener.
 */
package com.cytaRo.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytaRo.R
import com.cytaRo.databinding.RowTodayMyActivityBinding
import com.cytaRo.models.data.MyActivityResponse
import com.cytaRo.models.data.ReservationTypeListResponse

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The reservation type table is only read here: every row uses it for the title lookup, and it is
 * passed back unchanged on click.
 */
class AdapterTodayActivity(private var myTeeTimeList: ArrayList<MyActivityResponse.Record.TeeBooking>,
                            val reservationResourceType: ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>,
                           val listener: OnItemClickListener) : RecyclerView.Adapter<AdapterTodayActivity.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterTodayActivity.CustomViewHolder {
        val binding = RowTodayMyActivityBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return CustomViewHolder(binding)
    }

    /**
     * The course text is written after bind, so it replaces whatever the layout binding put into
     * TeeTimeCourseid.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val myTeeTimeList = myTeeTimeList.get(position)
        holder.bind(myTeeTimeList)
        holder.binding.TeeTimeCourseid.text = "Cedar Ridge Golf Links"
    }

    override fun getItemCount(): Int {
        return myTeeTimeList.size
    }

    /**
     * Appends to the held list rather than replacing it, so reloading the same records without
     * clearData shows them twice; notifyDataSetChanged rebinds every visible row.
     */
    fun addData(myTeeTimeListNew: ArrayList<MyActivityResponse.Record.TeeBooking>) {
        myTeeTimeList.addAll(myTeeTimeListNew)
        notifyDataSetChanged()
    }

    /**
     * After this getItemCount returns 0 and no rows are shown.
     */
    fun clearData() {
        myTeeTimeList.clear()
        notifyDataSetChanged()
    }

    inner class CustomViewHolder(val binding: RowTodayMyActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(myTeeTimeList: MyActivityResponse.Record.TeeBooking) {

            // Runs the pending bindings now, before the manual text and colour changes below, so a
            // later binding pass does not overwrite them.
            binding.setTodayMyActivityModel(myTeeTimeList)
            binding.executePendingBindings()

            val listOfIds = myTeeTimeList.teeBookingSlot

            // typeTitle keeps only the last matching type's title, while resourceTitles gathers
            // every matching resource title, each followed by a space.
            var typeTitle = ""
            var resourceTitles = ""

            // Every slot is checked against every resource of every type, with IDs compared as
            // strings. Example: slots with IDs 3 and 5, both under type T with resource titles A
            // and B, give typeTitle T and resourceTitles "A B ". A slot ID seen twice adds its
            // title twice.
            for (item in listOfIds) {
                val id = item.reservationResourceId.toString()
                for (type in reservationResourceType) {
                    for (resource in type.reservationResources) {
                        // Null entries in a type's resource list are skipped.
                        if (resource != null && resource.iD.toString() == id) {
                            typeTitle = type.title
                            resourceTitles += "${resource.title} " // Add space for separation
                        }
                    }
                }
            }

            // With no match at all the label is just " - ".
            binding.tvGameName.text = "$typeTitle - $resourceTitles"

            // Formatting now and parsing it back drops the date, so both Dates below hold only a
            // time of day on the same base day and compare by clock time alone.
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
            val currentTime = simpleDateFormat.format(Date())

            val date1 = simpleDateFormat.parse(currentTime)
            // Only the first slot's start time is used; it must exist and be in HH:mm:ss form,
            // otherwise the index or the parse throws.
            val strDate = (myTeeTimeList.teeBookingSlot[0] as MyActivityResponse.Record.TeeBooking.TeeBookingSlot).startTime
            val date2 = simpleDateFormat.parse(strDate)

            // The blocks below run in turn and each later write overwrites the earlier one. End
            // result: CheckedIn and Cancelled always get their own text on green or red circles.
            // Any other status shows No Show in red once the start is before now; otherwise a
            // Reserved booking shows orange Reserved and the rest keep the bound text.
            if (myTeeTimeList.checkInStatus.equals("Reserved")) {

                binding.TodayCheckinstatus.text = "Reserved"
                binding.TodayCheckinstatus.setTextColor(Color.parseColor("#FFFFBB33"))
                binding.TodayCheckinstatus.setBackgroundResource(
                    R.drawable.bg_orange_cricle
                )
            }
            // This is the same condition as the check after it, so the orange Reserved written
            // here is always replaced.
            if (date2.compareTo(date1) < 0) {
                if (myTeeTimeList.checkInStatus.equals("CheckedIn")) {

                    binding.TodayCheckinstatus.setTextColor(Color.parseColor("#43b048"))
                    binding.TodayCheckinstatus.setBackgroundResource(
                        R.drawable.bg_green_cricle
                    )
                }
                if (myTeeTimeList.checkInStatus.equals("Cancelled")) {

                    binding.TodayCheckinstatus.setTextColor(Color.parseColor("#FF0000"))
                    binding.TodayCheckinstatus.setBackgroundResource(
                        R.drawable.bg_red_cricle
                    )
                    binding.TodayCheckinstatus.text = "Cancelled"
                }
                if (myTeeTimeList.checkInStatus.equals("Reserved")) {

                    binding.TodayCheckinstatus.text = "Reserved"
                    binding.TodayCheckinstatus.setTextColor(Color.parseColor("#FFFFBB33"))
                    binding.TodayCheckinstatus.setBackgroundResource(
                        R.drawable.bg_orange_cricle
                    )
                }
                binding.TodayCheckinstatus.text = "Reserved"
                binding.TodayCheckinstatus.setTextColor(Color.parseColor("#FFFFBB33"))
                binding.TodayCheckinstatus.setBackgroundResource(
                    R.drawable.bg_orange_cricle
                )
            }
            // Example: a Reserved booking starting 08:00:00, bound at 10:00:00, is set to Reserved
            // three times and then ends as No Show in red.
            if (date1.compareTo(date2) > 0) {
                if (myTeeTimeList.checkInStatus.equals("CheckedIn")) {
                    binding.TodayCheckinstatus.setTextColor(Color.parseColor("#43b048"))
                    binding.TodayCheckinstatus.setBackgroundResource(
                        R.drawable.bg_green_cricle
                    )
                    binding.TodayCheckinstatus.text = "CheckedIn"
                }
                if (myTeeTimeList.checkInStatus.equals("Cancelled")) {
                    binding.TodayCheckinstatus.setTextColor(Color.parseColor("#FF0000"))
                    binding.TodayCheckinstatus.setBackgroundResource(
                        R.drawable.bg_red_cricle
                    )
                    binding.TodayCheckinstatus.text = "Cancelled"
                }
                binding.TodayCheckinstatus.text = "No Show"
                binding.TodayCheckinstatus.setTextColor(Color.parseColor("#FF0000"))
                binding.TodayCheckinstatus.setBackgroundResource(
                    R.drawable.bg_red_cricle
                )
            }
            // These last two checks run regardless of time, so CheckedIn and Cancelled bookings
            // keep their own status even after No Show was written.
            if (myTeeTimeList.checkInStatus.equals("CheckedIn")) {
                binding.TodayCheckinstatus.setTextColor(Color.parseColor("#43b048"))
                binding.TodayCheckinstatus.setBackgroundResource(
                    R.drawable.bg_green_cricle
                )
                binding.TodayCheckinstatus.text = "CheckedIn"

            }
            if (myTeeTimeList.checkInStatus.equals("Cancelled")) {

                binding.TodayCheckinstatus.setTextColor(Color.parseColor("#FF0000"))
                binding.TodayCheckinstatus.setBackgroundResource(
                    R.drawable.bg_red_cricle
                )
                binding.TodayCheckinstatus.text = "Cancelled"
            }

            // Each bind replaces the row's click listener, so a recycled holder reports the
            // booking it is currently bound to.
            binding.root.setOnClickListener {
                listener.onClickMyTeeTime(myTeeTimeList,reservationResourceType) }

        }
    }

    /**
     * Callback for row taps; receives the tapped booking together with the full reservation type
     * table.
     */
    interface OnItemClickListener {
        fun onClickMyTeeTime(myTeeTimeList: MyActivityResponse.Record.TeeBooking,
                             reservationResourceType: ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>)
    }
}
