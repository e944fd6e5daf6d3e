/*
 * Shows one tee time passed in by the caller and posts one of three actions to the server: a
 * cancel, a cancel of just the user's place, or a check-in. onCreate reads the booking and
 * listType from the intent, fills the detail fields and the player list, and wires the buttons.
 * Each button goes through send with its own path and JustMe flag. send builds the form from the
 * booking id, the stored customer's id and JustMe. Its callback parses the reply's Record as the
 * updated booking, returns it with listType under RESULT_OK, and closes.
 */
package com.cytaRo.ui.myTeeTime.cancelTeeTime

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.volley.Request
import com.cytaRo.R
import com.cytaRo.databinding.ActivityMyTeeTimeCancelBinding
import com.cytaRo.models.data.GetCustomerResponse
import com.cytaRo.models.data.MyTeeTimeResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import com.google.gson.Gson
import org.json.JSONObject

/**
 * One of my tee times (extras `myteetimeList`, `listType`): cancel it, or just my place in it, or check in on
 * the day. Returns RESULT_OK with the booking as it now is (`myteetimeList`) and `listType`.
 */
class MyTeeTimeCancelActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyTeeTimeCancelBinding
    /**
     * Kept as a field so that, after onCreate, send can read its id and the check-in click can
     * read its status.
     */
    private lateinit var booking: MyTeeTimeResponse.Record.TeeBooking
    private var listType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_tee_time_cancel)
        booking = intent.getSerializableExtra("myteetimeList") as MyTeeTimeResponse.Record.TeeBooking
        listType = intent.getStringExtra("listType")
        binding.toolbarNormal.backIcon.setOnClickListener { onBackPressed() }
        binding.toolbarNormal.tvTitle.text = "My Tee Time"
        binding.toolbarNormal.tvTitle.visibility = View.VISIBLE
        binding.BookingId.text = booking.iD.toString()
        binding.TeetimeonlyDate.text = booking.teeOnlyDateFormatted
        binding.Teetimeonlytime.text = booking.teeOnlyTimeFormatted
        binding.CancelHoles.text = booking.holePlayerInfo
        binding.myteetiming.text = booking.courseName
        // Check-in is offered only on the today list for a booking still Reserved. For example,
        // listType "today" with status "Reserved" shows "Check in"; any other pair shows the
        // status as it is.
        binding.tvCheckInStatus.text = if (listType == "today" && booking.checkInStatus == "Reserved") "Check in" else booking.checkInStatus
        booking.teeBookingGroupMember.forEach {
            binding.lnrPlayerName.addView(TextView(this).apply { text = it.playerFullName })
        }
        binding.btnCancelMyTeeTime.setOnClickListener { send("TeeBooking/Cancel", false) }
        binding.btnCancelMyTeeTimeJustMe.setOnClickListener { send("TeeBooking/Cancel", true) }
        binding.tvCheckInStatus.setOnClickListener {
            // Uses the same test as the label, so tapping a plain status text does nothing.
            if (listType == "today" && booking.checkInStatus == "Reserved") send("TeeBooking/CheckIn", false)
        }
    }

    private fun send(path: String, justMe: Boolean) {
        val customer = Gson().fromJson(CytaRoApplication.getInstance().sharedPreferences.getString("CustomerInfo", null),
            GetCustomerResponse.Record.Customer::class.java)
        // JustMe is sent as "true" or "false", and check-in always sends "false". CustomerId
        // becomes "null" if no customer is stored.
        val form = mapOf("TeeBookingId" to booking.iD.toString(), "CustomerId" to customer?.id.toString(), "JustMe" to justMe.toString())
        Repository.send(this, Request.Method.POST, Utils.URL_BASE + path, null, form = form) {
            // The reply's Record object is taken as the booking after the change. A reply without
            // Record makes getJSONObject throw a JSONException.
            val now = Gson().fromJson(JSONObject(it).getJSONObject("Record").toString(), MyTeeTimeResponse.Record.TeeBooking::class.java)
            setResult(Activity.RESULT_OK, Intent().putExtra("myteetimeList", now).putExtra("listType", listType))
            finish()
        }
    }
}
