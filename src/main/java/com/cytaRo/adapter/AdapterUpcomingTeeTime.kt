/*
 * Shows a list of tee bookings in a RecyclerView, with one data-bound row per booking. While
 * binding, each row works out a status badge: it first compares the current time with the
 * booking's date and first slot start time, then lets the booking's check-in status override that
 * result. Row clicks pass the booking to the listener. addData appends to the same list the
 * adapter reads from.
 */
package com.cytaRo.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.databinding.RowUpcomingTeeTimeBinding
import com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The list passed in is kept and later grown in place by addData, so the caller's ArrayList and
 * the adapter's rows share the same data.
 */
class AdapterUpcomingTeeTime(
    private var myTeeTimeList: ArrayList<TeeBooking>,
    val listener: OnItemClickListener) :
    RecyclerView.Adapter<AdapterUpcomingTeeTime.CustomViewHolder>() {



        override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterUpcomingTeeTime.CustomViewHolder {
        val binding = RowUpcomingTeeTimeBinding.inflate(

            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdapterUpcomingTeeTime.CustomViewHolder, position: Int) {
        val myTeeTimeList = myTeeTimeList[position]
        holder.bind(myTeeTimeList)
        // Runs after bind, so every row shows this fixed text whatever the binding wrote there.
        holder.binding.TeeTimeCourseid.text="Example Golf Course"
    }

    override fun getItemCount(): Int {
    return myTeeTimeList.size
    }
    inner class CustomViewHolder(val binding: RowUpcomingTeeTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(myTeeTimeList: TeeBooking) {
            binding.upcomingModel = myTeeTimeList
            // Applies the binding right away, so the badge changes made by hand below are not
            // overwritten by a later pending binding pass.
            binding.executePendingBindings()

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Formatting now and parsing it back drops the milliseconds, so both dates have
            // one-second precision.
            var firstDates: String = sdf.format(Date())
            val dateCompareOne: Date = sdf.parse(firstDates)
            // Joins the first 10 characters of teeDate with the first slot's startTime, which must
            // parse as HH:mm:ss. An empty slot list throws IndexOutOfBoundsException, and text
            // that does not match the pattern throws ParseException.
            val dateCompareTwo: Date = sdf.parse(myTeeTimeList.teeDate.take(10) + " " + myTeeTimeList.teeBookingSlot[0].startTime)


            if (dateCompareTwo.compareTo(dateCompareOne) > 0) {
                binding.UpcomingCheckinstatus.text= "No Show"
                binding.UpcomingCheckinstatus.setTextColor(Color.parseColor("#FF0000"))
                binding.UpcomingCheckinstatus.setBackgroundResource(R.drawable.bg_red_cricle)
            }
            // Tests the same condition as the block above, so a booking later than now ends up
            // showing Reserved. When the booking is not later than now, neither block runs.
            if (dateCompareOne.compareTo(dateCompareTwo) < 0) {
                binding.UpcomingCheckinstatus.text= "Reserved"
                binding.UpcomingCheckinstatus.setTextColor(Color.parseColor("#FFFFBB33"))
                binding.UpcomingCheckinstatus.setBackgroundResource(R.drawable.bg_orange_cricle)
            }
            // The status checks run last, so an exact, case-sensitive match replaces the
            // time-based badge.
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
            binding.root.setOnClickListener {
                listener.onClickMyTeeTime(myTeeTimeList)
            }



            binding.root.setOnClickListener {
                listener.onClickMyTeeTime(myTeeTimeList)
            }



        }
    }
    /**
     * Adds to the end of the list, and notifyDataSetChanged then rebinds every row.
     */
    fun addData(myTeeTimeListNew: ArrayList<TeeBooking>) {
        this.myTeeTimeList.addAll(myTeeTimeListNew)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onClickMyTeeTime(myTeeTimeList: TeeBooking)
    }
}
