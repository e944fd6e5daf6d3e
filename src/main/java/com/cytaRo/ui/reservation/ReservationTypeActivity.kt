package com.cytaRo.ui.reservation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cytaRo.R
import com.cytaRo.databinding.ActivityReservationTypeBinding

/**
 * The reservation types screen (activity_reservation_type), started after a reservation is paid
 * (SlotsPaymentSuccessScreenActivity). Only its frame so far: the list of types belongs to the
 * reservation job (AdapterReservationType, RepositoryReservation.getReservationTypeList).
 */
class ReservationTypeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReservationTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_type)
        binding.toolbar!!.tvTitle.text = "Reservations"
        binding.toolbar!!.tvTitle.visibility = View.VISIBLE
        binding.toolbar!!.backIcon.setOnClickListener { finish() }
    }
}
