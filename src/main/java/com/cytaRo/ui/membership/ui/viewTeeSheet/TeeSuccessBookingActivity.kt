/*
 * Shows a confirmed tee booking, built from the JSON string passed as ApiResponse, with its record
 * object filling course, date, time, players, holes and amounts. A missing extra or record gives
 * an empty object, and optString then yields "", so amounts read as "$ ". Both the back icon and
 * the home button just close the screen.
 */
package com.cytaRo.ui.membership.ui.viewTeeSheet

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cytaRo.R
import com.cytaRo.databinding.ActivityTeeSuccessBookingBinding
import org.json.JSONObject

/** A confirmed tee booking, from the server's answer (extra ApiResponse: {Status, Error, record = the booking}). */
class TeeSuccessBookingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTeeSuccessBookingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tee_success_booking)
        binding.toolbarNormal.tvTitle.text = "Booking Confirmed"
        binding.toolbarNormal.tvTitle.visibility = View.VISIBLE
        binding.toolbarNormal.backIcon.setOnClickListener { finish() }
        binding.btnBackToHome.setOnClickListener { finish() }
        binding.btnEventDownloadReceipt.visibility = View.GONE

        // Only a missing extra is defaulted, because a string that is not valid JSON makes the
        // JSONObject constructor throw.
        val booking = JSONObject(intent.getStringExtra("ApiResponse") ?: "{}").optJSONObject("record") ?: JSONObject()
        binding.txtCourseName.text = booking.optString("CourseName")
        binding.txtCourseAddress.text = booking.optString("CourseAddress")
        binding.tvTeeBookingDate.text = booking.optString("TeeDate")
        // Example: "07:30:00" shows as "07:30".
        binding.tvTeeBookingTime.text = booking.optString("StartTime").take(5)
        binding.tvTeePlayersCount.text = booking.optString("Players")
        binding.tvTeeBookingHoles.text = booking.optString("Holes")
        binding.tvGreenFees.text = "$ " + booking.optString("GreenFees")
        // The convenience fee line shows the record's Tax value.
        binding.tvConvenienceFees.text = "$ " + booking.optString("Tax")
        binding.tvTotal.text = "$ " + booking.optString("GrandTotal")
        binding.tvDueOnline.text = "$ " + booking.optString("DueOnline")
        binding.tvDueAtCourse.text = "$ " + booking.optString("DueAtCourse")
        // GrandTotal is shown both here and in tvTotal.
        binding.eventTotalAmount.text = "$ " + booking.optString("GrandTotal")
    }
}
