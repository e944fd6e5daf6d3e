/*
 * Shows a tee sheet for one date and lets the member open the booking details for a tapped time
 * slot. On creation it asks the view model for today's records and observes the returned list;
 * each record is turned into tee sheet slots and handed to the adapter. A date picker reloads the
 * sheet for any date from today on. Tapping a child time slot stores a start time and an end time
 * (start plus the record's interval) in fields, and getSlotsList then reads them with
 * teeSheetDate. It sends a Volley GET for that window and, if slots come back, opens
 * SlotDetailsActivity with the window, date, course and players available.
 */
package com.cytaRo.ui.membership.ui.viewTeeSheet

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.cytaRo.adapter.AdapterViewTeeSheet
import com.cytaRo.adapter.ViewTeeSheetChildAdapter
import com.cytaRo.databinding.FragmentViewTeeSeetBinding
import com.cytaRo.models.SlotsScheduleBean
import com.cytaRo.models.data.CourseInfoModel
import com.cytaRo.models.data.MemberPortalTeesheetResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.teeBookings.SlotDetailsActivity
import com.cytaRo.util.GlobalConstants
import com.cytaRo.util.Utils
import com.cytaRo.util.VolleyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class ViewTeeSheetFragment : Fragment(), ViewTeeSheetChildAdapter.OnChildItemClickListener {

    private var _binding: FragmentViewTeeSeetBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, so view access must happen
     * after onCreateView assigns it.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: ViewTeeSheetViewModel
    private lateinit var adapter: AdapterViewTeeSheet
    private var teeSheetList: List<MemberPortalTeesheetResponse.Record> = emptyList()
    /**
     * Starts as today's device-local date in yyyy-MM-dd form. The date picker replaces it, and it
     * is used both for slot building and as the Date query parameter.
     */
    private var teeSheetDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var teeSheetSlots: List<MemberPortalTeesheetResponse.Record.TeeSheetSlot> = emptyList()
    /**
     * Minutes added to a tapped start time to form the end time. It is 30 until a record arrives;
     * after that, each record in the observer overwrites it, so the last record's interval is
     * used.
     */
    private var globalSendTimeInterval = 30
    private var strCourseName = ""
    /**
     * Read once, when the fragment is constructed, and appended as-is to the slot request URL.
     */
    var userEmailId: String? = GlobalConstants.MEMBEREMAIL
    private var reserveStartTime = ""
    /**
     * Assigned at the start of each getSlotsList call, so it is only read after a child click.
     */
    private lateinit var slotsScheduleBeanArrayList: ArrayList<SlotsScheduleBean>
    private var strCourseJson: String? = null

    companion object {
        fun newInstance() = ViewTeeSheetFragment()
    }

    val gson = Gson()
    /**
     * Seeds the date picker and keeps the last picked date, so reopening the picker starts on it.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    private var reserveEndTime = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentViewTeeSeetBinding.inflate(inflater, container, false)
        val root: View = binding.root
        viewModel = ViewModelProvider(this).get(ViewTeeSheetViewModel::class.java)
        // Must run before the observers below, because the slot observer calls adapter, which is
        // lateinit.
        setAdapter()
        binding.teeResourceUI.visibility = View.GONE
        // Resets the flag that getSlotsList sets to true just before it opens the slot details
        // screen.
        GlobalConstants.MANAGE_TEE_SUCCESS = false
        viewModel.viewTeeSheetlistLiveData.observe(viewLifecycleOwner) { listOfRecords ->
            teeSheetList = listOfRecords
            if (teeSheetList.isNotEmpty()) {
                binding.tvNoRecord.visibility = View.GONE
                val timeSlots = mutableListOf<String>()

                for (record in teeSheetList) {
                    val startTime = record.teeTimeInterval.startTime
                    val endTime = record.teeTimeInterval.endTime
                    val interval = record.teeTimeInterval.interval

                    // Generates the time labels for one record from its start, end and interval,
                    // then appends them to the combined list for all records.
                    val slots = viewModel.generateTimeSlots(
                        startTime = startTime, endTime = endTime, interval = interval
                    )
                    timeSlots.addAll(slots)
                }
            } else {
                binding.tvNoRecord.visibility = View.VISIBLE
            }
        }

        val str = CytaRoApplication.getInstance().courseInfo
        // component14() is the data class's generated accessor for its fourteenth constructor
        // property, used here as the course name passed to the details screen.
        var courseInfoModel = gson.fromJson(str, CourseInfoModel::class.java)
        strCourseName = courseInfoModel.component14().toString()

        // A null or false value hides the loading dialog; only true shows it.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                Utils.showLoadingDialog("Loading Please wait...", activity)
            } else {
                Utils.hideLoadingDialog(activity)
            }
        }
        val date = Calendar.getInstance().time
        // The same instant is formatted twice: yyyy-MM-dd for the request and a weekday, short
        // month, day and year form for the header label.
        val dateformat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = dateformat.format(date)

        val dateformat1 = SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.getDefault())
        val todayDate = dateformat1.format(date)

        viewModel.getlist(formattedDate)
        binding.tvViewTeeSheetDate.text = todayDate
        binding.tvRefineView.setOnClickListener {
            displayDatePicker()
        }
        // This second observer on the same LiveData builds the slots. setTeeSheetSlots is called
        // once per record, and globalSendTimeInterval is overwritten on each pass.
        viewModel.viewTeeSheetlistLiveData.observe(viewLifecycleOwner, Observer { listOfRecord ->
            if (listOfRecord.isNotEmpty()) {
                binding.tvNoRecord.visibility = View.GONE
                listOfRecord.forEach { record ->
                    val teeTimeInterval = record.teeTimeInterval
                    val teeBlockedSlots = record.teeBlockedSlots
                    val eventSchedules = record.eventSchedules
                    val teeGroupBookingSlots = record.teeGroupBookingSlots
                    val teeBookingSlots = record.teeBookingSlots
                    // Captures the fragment's current date, so slots are built for the date that
                    // was last requested.
                    val teeSheetDate = teeSheetDate

                    globalSendTimeInterval = record.teeTimeInterval.interval
                    teeSheetSlots = viewModel.createTeeSheetSlots(
                        teeTimeInterval,
                        teeBlockedSlots,
                        teeGroupBookingSlots,
                        eventSchedules,
                        teeBookingSlots,
                        teeSheetDate
                    )
                    adapter.setTeeSheetSlots(teeSheetSlots)
                }
            } else {
                binding.tvNoRecord.visibility = View.VISIBLE
            }

        })
        return root
    }

    /**
     * DatePickerDialog uses zero-based months, hence the +1 when reading a pick and the -1 when
     * seeding the dialog.
     */
    private fun displayDatePicker() {
        val datePickerDialog = DatePickerDialog(
            requireContext(), { _, year, month, dayOfMonth ->
                selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
                // A past date is ignored here as a second guard; minDate below already stops it
                // being picked in the dialog.
                if (!selectedDate.isBefore(LocalDate.now())) {
                    val dateString =
                        selectedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()))
                    val todayDate = selectedDate.format(
                        DateTimeFormatter.ofPattern(
                            "EEEE, MMM dd, yyyy", Locale.getDefault()
                        )
                    )
                    binding.tvViewTeeSheetDate.text = todayDate
                    teeSheetDate = dateString
                    // Clears the old date's slots before the new request, so they are not shown
                    // while the new ones load.
                    adapter.clearData()
                    viewModel.getlist(teeSheetDate)
                }
            }, selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth
        )
        // minDate is today's local midnight in epoch milliseconds, so any time today stays
        // selectable.
        datePickerDialog.datePicker.minDate =
            LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        datePickerDialog.show()
    }

    fun setAdapter() {
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvViewTeeSheet.layoutManager = linearLayoutManager
        // A parent-row click opens GolfSlotsActivity with no extras. The fragment itself is passed
        // as the child click listener.
        adapter = AdapterViewTeeSheet(teeSheetSlots, object : AdapterViewTeeSheet.OnItemClickListener {
            override fun onItemClicked(timeslotlist: String, position: Int, childItem: String?) {
                val i = Intent(activity, com.cytaRo.ui.teeBookings.GolfSlotsActivity::class.java)
                startActivity(i)
            }
        }, this)
        binding.rvViewTeeSheet.adapter = adapter
    }

    /**
     * item must be in HH:mm:ss form. For example, "07:30:00" with a 10-minute interval gives an
     * end time of "07:40:00". Calendar rolls over midnight, so "23:50:00" plus 30 minutes gives
     * "00:20:00".
     */
    override fun onChildItemClicked(item: String, itemData: String) {
        val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val date = inputFormat.parse(item)

        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MINUTE, globalSendTimeInterval)

        val updatedTime = inputFormat.format(calendar.time)
        reserveStartTime = item
        reserveEndTime = updatedTime
        getSlotsList()

    }


    /**
     * Queries the tapped window with fixed filters: any number of players, prices 00 to 500 and
     * the front hole group. The values are concatenated into the URL without encoding.
     */
    private fun getSlotsList() {
        slotsScheduleBeanArrayList = ArrayList()
        try {
            val selectedDate = teeSheetDate
            val url = (Utils.URL_BASE +
                    "TeeTimesV2?Date=" + selectedDate + "&CourseId=" + viewModel.courseId + "&Players=Any&StartTime=" + reserveStartTime + "&EndTime=" + reserveEndTime + "&LowestPrice=" + "00" + "&HighestPrice=" + "500" + "&holegroup=" + "front" + "&emailid=" + userEmailId)

            Log.e("Slot Url ==>", url)

            val stringRequest = StringRequest(Request.Method.GET, url, listener@{ response ->
                if (!isAdded) return@listener
                try {
                    val jsonObject = JSONObject(response)
                    val strStatus = jsonObject.optString("Status", "")
                    jsonObject.optString("Error", "")
                    val record = jsonObject.optString("record", "")

                    // Status "0" empties the list and "1" parses the nested record JSON string.
                    // Any other status does nothing.
                    if (strStatus.equals("0", ignoreCase = true)) {
                        slotsScheduleBeanArrayList.clear()
                    } else if (strStatus.equals("1", ignoreCase = true)) {
                        val recordJsonObject = JSONObject(record)
                        Log.e("slot_response", recordJsonObject.toString())
                        strCourseJson = recordJsonObject.optString(
                            "Course",
                            ""
                        )
                        var jsonArray = recordJsonObject.optJSONArray("SlotsSchedule")
                        // A TypeToken keeps the generic element type, so Gson builds
                        // SlotsScheduleBean objects rather than maps.
                        val listType = object : TypeToken<ArrayList<SlotsScheduleBean?>?>() {}.type
                        slotsScheduleBeanArrayList =
                            gson.fromJson(jsonArray.toString(), listType)


                        Log.e("ScheduledSlotsList :", "" + slotsScheduleBeanArrayList.size)

                        if (slotsScheduleBeanArrayList.size > 0) {
                            // PlayersAvailable is read from the first raw JSON entry, not from the
                            // parsed beans. optInt gives 0 when the key is missing.
                            val slotJsonObject = jsonArray.getJSONObject(0)
                            val availablePlayersInSlot =
                                slotJsonObject.optInt("PlayersAvailable")
                            Log.e("View Tee Sheet Fragment - PlayersAvailable", "" + availablePlayersInSlot)
                            val intent =
                                Intent(activity, SlotDetailsActivity::class.java)
                            intent.putExtra("StartTime", reserveStartTime)
                            intent.putExtra("EndTime", reserveEndTime)
                            intent.putExtra("Date", teeSheetDate)
                            intent.putExtra("CourseId", viewModel.courseId);
                            intent.putExtra("courseName", strCourseName);
                            intent.putExtra("distance", "")
                            intent.putExtra("PlayersAvailable", "" + availablePlayersInSlot)
                            intent.putExtra("selectedHoleGroup", "front")
                            // Set just before launching, so code elsewhere that reads this flag
                            // can tell a slot details screen was opened from here.
                            GlobalConstants.MANAGE_TEE_SUCCESS = true
                            startActivity(intent)
                        } else {
                            Toast.makeText(requireContext(), "Booking is closed for this Tee time Slot. Please select another time.", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }, { Log.e("Volley", "Inside ErrorResponse"); if (isAdded) Toast.makeText(requireContext(), "Something went wrong!", Toast.LENGTH_SHORT).show() })

            // Each attempt waits 15000 ms at first, with up to two retries. Volley grows the
            // timeout by the default backoff multiplier on each retry.
            stringRequest.retryPolicy = DefaultRetryPolicy(15000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT

            )
            // The request goes onto the app-wide queue held by VolleyUtils; both listeners run on
            // the main thread.
            VolleyUtils.getInstance(requireContext()).addToRequestQueue(stringRequest)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
