/*
 * Takes one reservation type through a fixed order of steps: date, then rack rate, then time, then
 * optional resources, then a booking without payment. Each pick asks
 * ReservationBookingNewStrategyViewModel for the next list (rates for a date, slots for a rate, a
 * reservation intention with resources and totals for a time), and LiveData observers fill the
 * screen. The ratePicked and timePicked flags, with the view model's chosen positions, record how
 * far the user has got, and changing an earlier step resets what follows. Selected resource ids
 * arrive from the adapter through updatedData and go into the final request.
 */
package com.cytaRo.ui.reservation.reservationBookingNewStrategy

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytaRo.R
import com.cytaRo.adapter.AdapterResourceSelection
import com.cytaRo.databinding.ActivityReservationBookingNewStrategyBinding
import com.cytaRo.models.data.ReservationTypeListResponse.Record.ReservationResourceType
import com.cytaRo.ui.reservation.reservationOverview.ReservationBookingOverviewActivity
import com.cytaRo.util.Utils
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * Reserving one activity (activity_reservation_booking_new_strategy, extra "ReservationType"): pick a
 * date, a rack rate, a time and up to the required number of resources (AdapterResourceSelection), then
 * book without payment and see the booking (ReservationBookingOverviewActivity, extra "BookingInfo").
 */
class ReservationBookingNewStrategyActivity : AppCompatActivity(), AdapterResourceSelection.OnDataUpdateListener {
    private lateinit var binding: ActivityReservationBookingNewStrategyBinding
    private val viewModel: ReservationBookingNewStrategyViewModel by viewModels()
    private lateinit var type: ReservationResourceType
    private lateinit var resourceAdapter: AdapterResourceSelection
    /**
     * Replaced outright by updatedData, and emptied whenever the resources are reloaded.
     */
    private var selectedIds = arrayListOf<Int>()
    /**
     * ratePicked and timePicked gate the labels, the picker messages and book; both drop when the
     * date changes, and timePicked also drops when the rate does.
     */
    private var ratePicked = false
    private var timePicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_booking_new_strategy)
        binding.lifecycleOwner = this
        // The extra must be present and of this type, or the cast throws.
        type = intent.getSerializableExtra("ReservationType") as ReservationResourceType
        viewModel.reservationTypeLiveData.value = type
        viewModel.maxParticipantResource = type.maxParticipants.toInt()

        binding.toolbar.tvTitle.text = type.title
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.backIcon.setOnClickListener { finish() }
        binding.tvSelectDate.text = "Date"
        binding.tvDate.text = "Choose a date"
        binding.tvParticipant.text = "Participants"
        binding.edtParticipantsNumber.setText("1")
        binding.tvParticipantNote.text = "Up to ${viewModel.maxParticipantResource} participants for each resource"
        binding.tvSelectService.text = "Rate"
        binding.tvSelectTime.text = "Time"
        binding.btnSubmit.text = "Book"

        resourceAdapter = AdapterResourceSelection(arrayListOf(), 0, this, this)
        binding.rvResource.layoutManager = LinearLayoutManager(this)
        binding.rvResource.adapter = resourceAdapter
        // Types that don't let users pick resources hide both the heading and the list, which also
        // makes book skip its resource check.
        val canChoose = if (type.userCanSelectResourcesInOnlineReservations) View.VISIBLE else View.GONE
        binding.tvChooseResource.visibility = canChoose
        binding.rvResource.visibility = canChoose

        binding.tvDate.setOnClickListener { pickDate() }
        binding.tvRackRate.setOnClickListener { pickRate() }
        binding.tvTimeSlot.setOnClickListener { pickTime() }
        // Changing the participant count after a time is picked asks for the intention again; the
        // initial "1" is set before this listener exists, so it triggers nothing.
        binding.edtParticipantsNumber.doAfterTextChanged { if (timePicked) askForResources() }
        binding.btnSubmit.setOnClickListener { book() }

        // A new date starts over: both flags drop, rates and slots are emptied, resources are
        // cleared, and rates are fetched for this date.
        viewModel.date.observe(this) { date ->
            binding.tvDate.text = date
            ratePicked = false
            timePicked = false
            viewModel.timeSlotLiveData.value = ArrayList()
            viewModel.reservationRackListLiveData.value = ArrayList()
            clearResources()
            viewModel.getReservationRackRate(type.iD.toString(), date)
        }
        viewModel.reservationRackListLiveData.observe(this) {
            // The label is rewritten only before a rate is picked, so a picked rate's name stays
            // in place.
            if (viewModel.date.value != null && !ratePicked)
                binding.tvRackRate.text = if (it.isEmpty()) "No rates on this date" else "Choose a rate"
        }
        viewModel.timeSlotLiveData.observe(this) {
            if (ratePicked && !timePicked)
                binding.tvTimeSlot.text = if (it.isEmpty()) "No free times for this rate" else "Choose a time"
        }
        // The intention carries the resources free at this time and how many are required; its
        // totals, when present, replace the rate prices shown by pickRate.
        viewModel.reservationIntentionLiveData.observe(this) { record ->
            selectedIds.clear()
            resourceAdapter.addData(ArrayList(record.resourcesAvailable), record.resourcesRequired)
            binding.tvChooseResource.text = "Choose up to ${record.resourcesRequired} resource(s)"
            record.reservation?.let {
                binding.tvFee.text = money(it.bookingTotal)
                binding.tvTax.text = money(it.taxAmount)
                binding.tvDueOnline.text = money(it.dueOnline)
                binding.tvDueAtCourse.text = money(it.dueAtCourse)
            }
        }
        // A null value counts as not loading, so Book stays enabled unless loading is true.
        viewModel.loading.observe(this) { binding.btnSubmit.isEnabled = it != true }
        viewModel.bookingInfo.observe(this) { booking ->
            startActivity(Intent(this, ReservationBookingOverviewActivity::class.java).putExtra("BookingInfo", booking))
            finish()
        }
    }

    private fun pickDate() {
        val now = Calendar.getInstance()
        // DatePicker months start at 0, hence month + 1: month index 0 and day 7 become "01" and
        // "07" in the yyyy-MM-dd string.
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            viewModel.date.value = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        // One second before now keeps today selectable while earlier days are not.
        dialog.datePicker.minDate = now.timeInMillis - 1000
        dialog.show()
    }

    private fun pickRate() {
        val rates = viewModel.reservationRackListLiveData.value ?: arrayListOf()
        if (rates.isEmpty()) {
            // An empty list has two causes, told apart by whether a date is set.
            Utils.showErrorToast(this, if (viewModel.date.value == null) "Choose a date first." else "No rates on this date.")
            return
        }
        // Each entry shows title, duration in minutes and total price, e.g. a 60-minute rate with
        // total 25 ends in "(60 min) $ 25.00".
        val names = rates.map { "${it.titleType} (${it.duration} min) ${money(it.pricing.total)}" }.toTypedArray()
        AlertDialog.Builder(this).setTitle("Rate").setItems(names) { _, which ->
            viewModel.rateRackPosition = which
            ratePicked = true
            timePicked = false
            binding.tvRackRate.text = names[which]
            binding.tvTimeSlot.text = ""
            binding.tvFee.text = money(rates[which].pricing.fees)
            binding.tvTax.text = money(rates[which].pricing.tax)
            binding.tvDueOnline.text = money(rates[which].pricing.dueOnline)
            binding.tvDueAtCourse.text = money(rates[which].pricing.dueAtCourse)
            clearResources()
            viewModel.timeSlotLiveData.value = ArrayList()
            // Slots depend on the chosen rate, so they are emptied and fetched again; rates can
            // only be non-empty once a date has been chosen.
            viewModel.getTimeSlot(type.iD.toString(), viewModel.date.value!!)
        }.show()
    }

    private fun pickTime() {
        val slots = viewModel.timeSlotLiveData.value ?: arrayListOf()
        if (slots.isEmpty()) {
            Utils.showErrorToast(this, if (!ratePicked) "Choose a rate first." else "No free times for this rate.")
            return
        }
        // Only the first five characters of each time are shown, so "09:00:00" reads as "09:00".
        val times = slots.map { "${it.startTime?.take(5)} - ${it.endTime?.take(5)}" }.toTypedArray()
        AlertDialog.Builder(this).setTitle("Time").setItems(times) { _, which ->
            viewModel.timeSlotPosition = which
            timePicked = true
            binding.tvTimeSlot.text = times[which]
            askForResources()
        }.show()
    }

    /** The reservation as chosen so far: type, date, rate, time and participants. */
    private fun request(): JSONObject {
        // Uses !! and the stored positions; callers reach this only after a rate and a time are
        // picked, which the flags track.
        val rate = viewModel.reservationRackListLiveData.value!![viewModel.rateRackPosition]
        val slot = viewModel.timeSlotLiveData.value!![viewModel.timeSlotPosition]
        // Missing or malformed CourseInfo gives an empty ClubId rather than an error.
        val clubId = try {
            JSONObject(viewModel.golferAppPrefs.getString("CourseInfo", null)!!).getJSONObject("Club").getString("ID")
        } catch (e: Exception) {
            ""
        }
        return JSONObject()
            .put("ClubId", clubId)
            .put("ReservationResourceTypeId", type.iD)
            .put("Date", viewModel.date.value)
            .put("StartTime", slot.startTime)
            .put("EndTime", slot.endTime)
            .put("RACKRateId", rate.rACKRateId)
            .put("ClassRuleId", rate.classRuleId)
            .put("customerId", viewModel.customerId)
            .put("Participants", binding.edtParticipantsNumber.text.toString().trim())
    }

    private fun askForResources() {
        clearResources()
        // Resources are cleared first so a stale selection can't be booked while the new intention
        // loads.
        viewModel.getReservationIntention(request())
    }

    private fun clearResources() {
        selectedIds.clear()
        resourceAdapter.addData(ArrayList(), 0)
    }

    /**
     * Needs both picks; a resource is required only when the resource list is shown.
     */
    private fun book() {
        if (!ratePicked || !timePicked) {
            Utils.showErrorToast(this, "Choose a date, a rate and a time.")
            return
        }
        if (binding.rvResource.visibility == View.VISIBLE && selectedIds.isEmpty()) {
            Utils.showErrorToast(this, "Choose a resource.")
            return
        }
        // Resource ids go as a JSON array of ints, e.g. [3,7], together with the trimmed note.
        viewModel.reservationWithoutPayment(
            request().put("ReservationResourceIds", JSONArray(selectedIds))
                .put("Notes", binding.edtNote.text.toString().trim())
        )
    }

    override fun updatedData(selectedId: ArrayList<Int>) {
        // Keeps the adapter's list reference itself, so later changes to it are seen here.
        selectedIds = selectedId
    }

    /**
     * Anything that is not a Number shows as zero: 12.5 gives "$ 12.50", null gives "$ 0.00".
     */
    private fun money(value: Any?): String =
        String.format(Locale.US, "$ %.2f", (value as? Number)?.toDouble() ?: 0.0)
}
