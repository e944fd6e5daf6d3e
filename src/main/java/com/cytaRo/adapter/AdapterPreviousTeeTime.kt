/*
 * Lists past tee time bookings in a RecyclerView, binding each TeeBooking to a generated row
 * layout and colouring its check-in status. The adapter keeps a private list that addData appends
 * to before a full refresh. onBindViewHolder runs the holder's bind first and then overwrites the
 * course label with fixed text. A tap on a row hands its booking back through OnItemClickListener.
 */
package com.cytaRo.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.databinding.RowPerviousTeeTimeBinding
import com.cytaRo.models.data.MyTeeTimeResponse

class AdapterPreviousTeeTime(
    private var myTeeTimeList: ArrayList<MyTeeTimeResponse.Record.TeeBooking>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<AdapterPreviousTeeTime.CustomViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding =
            RowPerviousTeeTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CustomViewHolder(binding)
    }


    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(myTeeTimeList[position])
        // This is set after bind, so the fixed text replaces any course value the binding wrote.
        holder.binding.TeeTimeCourseid.text = "Maple Hollow Links"
    }

    override fun getItemCount(): Int {
        return myTeeTimeList.size
    }


    fun addData(myTeeTimeListNew: ArrayList<MyTeeTimeResponse.Record.TeeBooking>) {
        myTeeTimeList.addAll(myTeeTimeListNew)
        // A whole-list refresh, so each visible row is rebound after an append.
        notifyDataSetChanged()
    }

    inner class CustomViewHolder(
        val binding: RowPerviousTeeTimeBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(myTeeTimeList: MyTeeTimeResponse.Record.TeeBooking) {
            binding.previousModel = myTeeTimeList
            binding.executePendingBindings()

            // Only CheckedIn gets green; Reserved, No Show and Cancelled all get red; any other
            // status keeps the colours already on the view.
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
            // Rebinding replaces this listener, so a tap reports the booking bound last to this
            // row.
            binding.root.setOnClickListener {
                listener.onClickMyTeeTime(myTeeTimeList)
            }
        }
    }

    interface OnItemClickListener {
        fun onClickMyTeeTime(
            myTeeTimeList: MyTeeTimeResponse.Record.TeeBooking
        )
    }
}
