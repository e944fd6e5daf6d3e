/*
 * Shows one reservation passed in by the caller and posts its cancellation to the server. onCreate
 * reads the booking and the optional reservation-type list from the intent extras and fills the
 * toolbar and the detail fields. It then matches each booked slot against the types' resources to
 * name the game and list the courts. The cancel button builds a form from the booking id and the
 * customer id read back from the stored CustomerInfo JSON. In the callback given to
 * Repository.send, the screen sets RESULT_OK and closes, which TodayMyActivity answers by
 * reloading its list.
 */
package com.cytaRo.ui.myActivity.cancelMyAcitivities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.volley.Request
import com.cytaRo.R
import com.cytaRo.databinding.ActivityMyAcitivitiesCancelBinding
import com.cytaRo.models.data.GetCustomerResponse
import com.cytaRo.models.data.MyActivityResponse
import com.cytaRo.models.data.ReservationTypeListResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import com.google.gson.Gson

/** One of my reservations (extras `myteetimeList`, `listType`, `reservationResourceTypeData`): cancel it; RESULT_OK then. */
@Suppress("UNCHECKED_CAST")
class myAcitivitiesCancelActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyAcitivitiesCancelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_acitivities_cancel)
        // The caller must put this extra. Without it, the non-null cast throws and the screen
        // fails to open.
        val booking = intent.getSerializableExtra("myteetimeList") as MyActivityResponse.Record.TeeBooking
        // A missing or differently typed extra becomes an empty list through as? and ?:, and then
        // no game title or courts are shown.
        val types = intent.getSerializableExtra("reservationResourceTypeData")
                as? ArrayList<ReservationTypeListResponse.Record.ReservationResourceType> ?: ArrayList()
        binding.toolbarNormal.backIcon.setOnClickListener { onBackPressed() }
        binding.toolbarNormal.tvTitle.text = "My Activities"
        binding.toolbarNormal.tvTitle.visibility = View.VISIBLE
        binding.tvBookingId.text = booking.iD.toString()
        binding.tvTeeTimeDate.text = booking.dateTimeDayFormatted
        binding.tvCheckInStatus.text = booking.checkInStatus
        binding.myteetiming.text = booking.amount
        // For each slot and each type, every resource whose iD equals the slot's
        // reservationResourceId adds a court row. The title is overwritten on each match, so the
        // last matching type wins. For example, slots on resources 4 and 7, both under a type
        // titled Padel, give the title Padel and two court rows.
        booking.teeBookingSlot.forEach { slot ->
            types.forEach { type ->
                type.reservationResources.filter { it.iD == slot.reservationResourceId }.forEach {
                    binding.tvGameTitle.text = type.title
                    binding.lnrGameCourtName.addView(TextView(this).apply { text = it.title })
                }
            }
        }
        binding.btnCancelMyTeeTime.setOnClickListener {
            // If nothing is stored, fromJson yields null, and customer?.id.toString() then sends
            // the text "null" as CustomerId.
            val customer = Gson().fromJson(CytaRoApplication.getInstance().sharedPreferences.getString("CustomerInfo", null),
                GetCustomerResponse.Record.Customer::class.java)
            val form = mapOf("ReservationId" to booking.iD.toString(), "CustomerId" to customer?.id.toString())
            Repository.send(this, Request.Method.POST, Utils.URL_BASE + "Reservation/Cancel", null, form = form) {
                // Returning the incoming intent is enough, because TodayMyActivity reads only the
                // result code.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
