/*
 * Shows today's tee time bookings in a RecyclerView, one row per booking, from a list the adapter
 * holds and appends to through addData. Each row binds the booking to its layout and writes a
 * fixed course name. It then picks a status text, colour and circle background from the check-in
 * status and from whether the first slot's start time of day is already past. Tapping a row passes
 * that booking to the listener.
 */
package com.cytaRo.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytaRo.R
import com.cytaRo.databinding.RowTodayTeeTimeBinding
import com.cytaRo.models.data.MyTeeTimeResponse

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The held list only grows, through addData, so every call adds rows to those already shown.
 */
class AdapterTodayTeeTime(private var myTeeTimeList: ArrayList<MyTeeTimeResponse.Record.TeeBooking>,
                           val listener: OnItemClickListener) : RecyclerView.Adapter<AdapterTodayTeeTime.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterTodayTeeTime.CustomViewHolder {
        val binding = RowTodayTeeTimeBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return CustomViewHolder(binding)
    }

    /**
     * Setting the course text after bind makes it replace whatever the layout binding wrote into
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
     * Appends and redraws every row; records passed in twice appear twice.
     */
    fun addData(myTeeTimeListNew: ArrayList<MyTeeTimeResponse.Record.TeeBooking>) {
        myTeeTimeList.addAll(myTeeTimeListNew)
        notifyDataSetChanged()
    }

    inner class CustomViewHolder(val binding: RowTodayTeeTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(myTeeTimeList: MyTeeTimeResponse.Record.TeeBooking) {

            // Pending bindings are applied at once so the status changes that follow are the last
            // writes to the row.
            binding.setTodayModel(myTeeTimeList)
            binding.executePendingBindings()

            // Now is formatted and parsed back to drop the date, leaving two times of day that
            // compare by clock time only.
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
            val currentTime = simpleDateFormat.format(Date())

            val date1 = simpleDateFormat.parse(currentTime)
            // The first slot is cast to the group member slot type. An empty slot list, a
            // different element type or a start time not in HH:mm:ss form makes this throw.
            val strDate = (myTeeTimeList.teeBookingSlot[0] as MyTeeTimeResponse.Record.TeeBooking.TeeBookingGroupMember.TeeBookingSlot).startTime
            val date2 = simpleDateFormat.parse(strDate)

            // Later blocks overwrite earlier ones. Final state: CheckedIn gives green CheckedIn
            // and Cancelled gives red Cancelled. Any other status gives red No Show once the start
            // is before now; a Reserved booking not yet started gives orange Reserved, and
            // anything else keeps the bound text.
            if (myTeeTimeList.checkInStatus.equals("Reserved")) {

                binding.TodayCheckinstatus.text = "Reserved"
                binding.TodayCheckinstatus.setTextColor(Color.parseColor("#FFFFBB33"))
                binding.TodayCheckinstatus.setBackgroundResource(
                    R.drawable.bg_orange_cricle
                )
            }
            // Equivalent to the check that follows, so its orange Reserved is always replaced by
            // No Show.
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
            // Example: a booking with any status other than the three named, starting 09:30:00 and
            // bound at 11:00:00, skips both inner checks and ends as No Show in red.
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
            // Applied last and independent of time, so these two statuses win over No Show.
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

            // Rebound on every bind, so a recycled row reports the booking it currently shows.
            binding.root.setOnClickListener {
                listener.onClickMyTeeTime(myTeeTimeList) }

        }
    }

    /**
     * Callback for row taps, receiving only the tapped booking.
     */
    interface OnItemClickListener {
        fun onClickMyTeeTime(myTeeTimeList: MyTeeTimeResponse.Record.TeeBooking)
    }
}
