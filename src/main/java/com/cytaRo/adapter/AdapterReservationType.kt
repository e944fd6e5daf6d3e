/*
 * Lists reservation resource types and binds each one into a row. Taps anywhere on a row are
 * reported to the caller's OnClickListener with the model and its position. When a type carries
 * icon path data, bind wraps that data in a small inline SVG document and renders it in the row's
 * WebView.
 */
package com.cytaRo.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowReservationTypeBinding
import com.cytaRo.models.data.ReservationTypeListResponse.Record.ReservationResourceType

class AdapterReservationType(
    var reservationTypeList: ArrayList<ReservationResourceType>, val listener: OnClickListener
) : RecyclerView.Adapter<AdapterReservationType.CustomViewHolder>() {


    inner class CustomViewHolder(val binding: RowReservationTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(reservationTypeModel: ReservationResourceType, position: Int) {
            binding.reservationModel = reservationTypeModel
            binding.executePendingBindings()
            // The position is captured at bind time and is only refreshed when the row is bound
            // again.
            itemView.setOnClickListener {
                listener.onItemClick(reservationTypeModel, position)
            }

            // Rows whose icon has no data skip all WebView setup, so nothing is loaded into the
            // view for them on this bind.
            if (reservationTypeModel.icon?.data != null) {
                // Path data is escaped so it cannot break out of the SVG attribute
                val encodeSvg =
                    "<svg id='invader' xmlns='https://www.w3.org/2000/svg' style='width: 32px; height: 32px;' viewBox='0 0 600 500' ><path d='${TextUtils.htmlEncode(reservationTypeModel.icon!!.data!!)}; ?>'/></svg>"
                // Zoom controls, scrolling and scroll bars are all turned off, so the embedded
                // view behaves like a fixed icon inside the row rather than a page the user can
                // move around in.
                binding.webViewIcon.webViewClient = WebViewClient()
                binding.webViewIcon.settings.javaScriptEnabled = true
                binding.webViewIcon.settings.builtInZoomControls = false
                binding.webViewIcon.isScrollContainer = false
                binding.webViewIcon.isHorizontalScrollBarEnabled = false
                binding.webViewIcon.isVerticalScrollBarEnabled = false
                // The markup is passed inline as a text/html document in UTF-8, so no separate
                // file is needed for the icon.
                binding.webViewIcon.loadData(
                    encodeSvg,
                    "text/html",
                    "UTF-8"
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CustomViewHolder {
        val binding = RowReservationTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CustomViewHolder, position: Int
    ) {
        val model = reservationTypeList[position]
        holder.bind(model, position)
    }

    override fun getItemCount(): Int {
        return reservationTypeList.size
    }

    interface OnClickListener {
        fun onItemClick(reservationModel: ReservationResourceType, position: Int)
    }
}
