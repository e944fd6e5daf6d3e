/*
 * Lists the reservation types of the current club for the signed-in customer and opens the booking
 * screen for the one tapped. The club and customer ids are read from prefs JSON and passed to
 * RepositoryReservation with the types LiveData. Each list placed in types rebuilds the adapter,
 * with this activity as its click listener.
 */
package com.cytaRo.ui.reservation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytaRo.R
import com.cytaRo.adapter.AdapterReservationType
import com.cytaRo.databinding.ActivityReservationTypeBinding
import com.cytaRo.models.data.ReservationTypeListResponse.Record.ReservationResourceType
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.reservation.reservationBookingNewStrategy.ReservationBookingNewStrategyActivity
import com.cytaRo.volleyApi.RepositoryReservation
import org.json.JSONObject

/**
 * The club's activities to reserve (activity_reservation_type), opened from the course menu's
 * ACTIVITIES option and after a reservation (SlotsPaymentSuccessScreenActivity). A tap on a type
 * opens its booking screen.
 */
class ReservationTypeActivity : AppCompatActivity(), AdapterReservationType.OnClickListener {
    private lateinit var binding: ActivityReservationTypeBinding
    private val types = MutableLiveData<ArrayList<ReservationResourceType>>()
    private val loading = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_type)
        binding.lifecycleOwner = this
        binding.toolbar!!.tvTitle.text = "Reservations"
        binding.toolbar!!.tvTitle.visibility = View.VISIBLE
        binding.toolbar!!.backIcon.setOnClickListener { finish() }

        binding.rvReservationType.layoutManager = LinearLayoutManager(this)
        // Each new list gets a fresh adapter rather than an update of the old one.
        types.observe(this) { binding.rvReservationType.adapter = AdapterReservationType(it, this) }

        val prefs = CytaRoApplication.getInstance().sharedPreferences
        // The club id sits under CourseInfo.Club.ID; a missing pref (through !!) or malformed JSON
        // both give an empty id instead of a crash, and the request still goes out.
        val clubId = try {
            JSONObject(prefs.getString("CourseInfo", null)!!).getJSONObject("Club").getString("ID")
        } catch (e: Exception) {
            ""
        }
        val customerId = try {
            JSONObject(prefs.getString("CustomerInfo", null)!!).getString("ID")
        } catch (e: Exception) {
            ""
        }
        // types is the LiveData observed above, so the list appears once it is set.
        RepositoryReservation.getReservationTypeList(this, types, loading, clubId, customerId)
    }

    override fun onItemClick(reservationModel: ReservationResourceType, position: Int) {
        // The whole type object travels as an extra, which the booking screen reads back with
        // getSerializableExtra.
        startActivity(
            Intent(this, ReservationBookingNewStrategyActivity::class.java)
                .putExtra("ReservationType", reservationModel)
        )
    }
}
