/*
 * Shows a summary of a tee booking. onCreate takes a serialized booking record from the launching
 * intent, formats its date, first slot time, counts and dollar amounts into the bound views, and
 * reads the course name and address from JSON held by the application object. Back to home reopens
 * a course screen above the cleared stack and finishes; the toolbar back icon only finishes.
 */
package com.cytaRo.ui.reservation.reservationOverview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cytaRo.R
import com.cytaRo.databinding.ActivityReservationBookingOverviewBinding
import com.cytaRo.models.data.CourseInfoModel
import com.cytaRo.models.data.ReservationBookingResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.courseSelected.CourseKotlinActivity
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity
import com.cytaRo.ui.screens.GolflerActivity
import com.google.gson.Gson
import java.text.SimpleDateFormat

class ReservationBookingOverviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReservationBookingOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_reservation_booking_overview)
        binding.executePendingBindings()
        binding.lifecycleOwner = this

        intent?.let {
            // The starting intent must carry a ReservationBookingResponse.Record under the
            // "BookingInfo" key.
            val bookingInfo: ReservationBookingResponse.Record =
                it.getSerializableExtra("BookingInfo") as ReservationBookingResponse.Record
            binding.tvDate.text = convertDate("${bookingInfo.teeDate}")
            binding.tvTime.text =
                bookingInfo.teeBookingSlots?.get(0)?.let { slot -> convert12hrto24hr("${slot.startTime}") }
            binding.tvPlayerCount.text = "${bookingInfo.players}"
            // The resource count is the number of booking slots, or 0 when the list is null.
            binding.tvResource.text = "${bookingInfo.teeBookingSlots?.size ?: 0}"
            // The fee shown is the price of the first group member only.
            binding.tvFees.text = "$ ${bookingInfo.teeBookingGroupMember?.get(0)!!.price}"
            binding.tvTax.text = "$ ${bookingInfo.taxAmount}"
            binding.tvConvenienceFee.text = "$ ${bookingInfo.creditCardConvenienceFee}"
            binding.tvTotalAmount.text = "$ ${bookingInfo.grandTotal}"
            binding.tvDueOnline.text = "$ ${bookingInfo.dueOnline}"
            binding.tvDueAtCourse.text = "$ ${bookingInfo.dueAtCourse}"

            // The application holds course info as a JSON string, which is parsed again on each
            // create.
            val courseInfo =
                Gson().fromJson(
                    CytaRoApplication.getInstance().courseInfo,
                    CourseInfoModel::class.java
                )
            binding.tvClubTitle.text = courseInfo.courseName
            binding.tvCity.text = courseInfo.courseAddress
        }

        binding.btnBackToHome.setOnClickListener {
            onBackToHomeClicked(it)
        }

        binding.toolbarNormal!!.backIcon.setOnClickListener {
            onBackIconClicked(it)
        }
    }

    private fun onBackToHomeClicked(view: View) {
        // A chosen course on GolflerActivity leads to that course's screen; otherwise the course
        // selection screen opens.
        val intent = if (GolflerActivity.choosenGolfCourse != null) {
            Intent(this, CourseKotlinActivity::class.java)
        } else {
            Intent(this, CourseSelectionKotlinActivity::class.java)
        }

        // CLEAR_TOP removes any activities above an existing instance of the target in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

        finish()
    }


    private fun onBackIconClicked(view: View) {
        finish()
    }

    private fun convertDate(inputDate: String): String {
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd");
        val date = inputFormatter.parse(inputDate);
        val outputFormatter = SimpleDateFormat("E, MMM dd yyyy");
        return outputFormatter.format(date);
    }

    /**
     * Reads 24-hour "HH:mm:ss" and writes 12-hour text with a marker, e.g. "14:30:00" becomes
     * "02:30 PM" in an English locale.
     */
    private fun convert12hrto24hr(time: String): String {
        val inputFormatter = SimpleDateFormat("HH:mm:ss");
        val date = inputFormatter.parse(time);
        val outputFormatter = SimpleDateFormat("hh:mm a");
        return outputFormatter.format(date);
    }
}
