/*
 * Runs a reservation booking screen: it loads rack rates and time slots, checks which resources
 * are available for a reservation request, and books without payment. Each of the four requests
 * goes through RepositoryReservation on the IO dispatcher. Results come back through the
 * MutableLiveData fields handed to each call, and all four share the same loading field. The
 * customer id is read once at construction, and the club id is re-read from stored course info on
 * every rate or slot request. getTimeSlot uses the rate at rateRackPosition in
 * reservationRackListLiveData, so rates should be loaded and one selected before slots are
 * requested.
 */
package com.cytaRo.ui.reservation.reservationBookingNewStrategy

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.models.data.ReservationTimeSlotApiResponse
import com.cytaRo.models.data.GetCustomerResponse
import com.cytaRo.models.data.ReservationIntentionResponse
import com.cytaRo.models.data.ReservationBookingResponse
import com.cytaRo.models.data.ReservationRackRateForDateListResponse
import com.cytaRo.models.data.ReservationTypeListResponse
import com.cytaRo.ui.screens.GolflerActivity
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.RepositoryReservation
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class ReservationBookingNewStrategyViewModel(application: Application) : AndroidViewModel(application) {


    val context: Context = application.applicationContext
    var reservationTypeLiveData = MutableLiveData<ReservationTypeListResponse.Record.ReservationResourceType>()
    var loading = MutableLiveData<Boolean>()
    var golferAppPrefs: SharedPreferences =
        context.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    var timeSlotLiveData =
        MutableLiveData<ArrayList<ReservationTimeSlotApiResponse.Record.ReservationsResourseAvailableSlot>>(
            ArrayList()
        )
    var date = MutableLiveData<String>()
    var reservationRackListLiveData =
        MutableLiveData<ArrayList<ReservationRackRateForDateListResponse.Record.RackRate>>(
            ArrayList()
        )
    var reservationWithoutPaymentSuccess = MutableLiveData<Boolean>(false)
    var bookingInfo = MutableLiveData<ReservationBookingResponse.Record>()
    var reservationIntentionLiveData = MutableLiveData<ReservationIntentionResponse.Record>()
    val gson = Gson()
    /**
     * Stays empty when no customer info is stored or its ID is null; it is sent with the rate and
     * slot requests.
     */
    var customerId: String = ""
    /**
     * Index of the chosen rate in reservationRackListLiveData, read by getTimeSlot; an index past
     * the list's end gives empty rate and class rule ids instead of throwing.
     */
    var rateRackPosition: Int = 0
    var timeSlotPosition: Int = 0
    var selectedResourceId: Int = 0
    var maxParticipantResource: Int = 1

    init {

        // The stored customer JSON is parsed only when the key exists, so a first run without it
        // leaves customerId empty.
        if (golferAppPrefs.contains("CustomerInfo")) {
            val json = golferAppPrefs.getString(
                "CustomerInfo", null
            )
            val customerObj = gson.fromJson(json, GetCustomerResponse.Record.Customer::class.java)
            if (customerObj.getID() != null) {
                customerId = customerObj.getID().toString()
            }
        }


    }


    fun getReservationRackRate(id: String, date: String) {

        // Without network the repository is never called; only a toast is shown, so the LiveData
        // fields and loading keep their current values.
        if (Utility.isNetworkReachable(context)) {

            // Club id comes from the stored course info; stays empty if it is missing or unreadable
            var clubId = ""
            try {
                if (golferAppPrefs.contains("CourseInfo")) {
                    val json = golferAppPrefs.getString(
                        "CourseInfo", null
                    )
                    // Expects the stored course JSON to hold a Club object with an ID; any parsing
                    // failure, including a missing key, is caught below and leaves clubId empty,
                    // which is then sent as is.
                    val obj = JSONObject(json).getJSONObject("Club")
                    clubId = obj.getString("ID")
                }
            } catch (e: Exception) {

            }
            // Launched in viewModelScope, so the request is cancelled when this ViewModel is
            // cleared.
            viewModelScope.launch(Dispatchers.IO) {
                RepositoryReservation.getReservationRackRateForDateList(
                    context,
                    reservationRackListLiveData,
                    loading,
                    clubId,
                    id,
                    date,
                    customerId
                )
            }
        } else {
            Utils.showErrorToast(context, "No Internet Connection.")
        }
    }


    /**
     * Requests slots for a resource type and date under the currently selected rate, passing
     * timeSlotLiveData to receive them.
     */
    fun getTimeSlot(id: String, date: String) {
        if (Utility.isNetworkReachable(context)) {
            var clubId = ""
            try {
                if (golferAppPrefs.contains("CourseInfo")) {
                    val json = golferAppPrefs.getString(
                        "CourseInfo", null
                    )
                    val obj = JSONObject(json).getJSONObject("Club")
                    clubId = obj.getString("ID")
                }

            } catch (e: Exception) {

            }

            val postData = JSONObject()

            postData.put("ClubId", clubId)
            postData.put("ReservationResourceTypeId", id)
            postData.put("Date", date)
            postData.put("customerId", customerId)

            var rackRateId = ""
            var classRuleId = ""
            // getOrNull with safe calls keeps a null or short rate list from throwing; for
            // example, rateRackPosition 2 with a single loaded rate yields null, so rackRateId and
            // classRuleId both stay empty strings.
            if (reservationRackListLiveData.value?.getOrNull(rateRackPosition)?.rACKRateId != null) {
                rackRateId =
                    reservationRackListLiveData.value?.getOrNull(rateRackPosition)?.rACKRateId
                        .toString()
            }
            if (reservationRackListLiveData.value?.getOrNull(rateRackPosition)?.let { it.classRuleId } != null) {
                classRuleId =
                    reservationRackListLiveData.value?.getOrNull(rateRackPosition)?.classRuleId
                        .toString()
            }
            viewModelScope.launch(Dispatchers.IO) {
                RepositoryReservation.getTimeSlotForRate(
                    context,
                    clubId,
                    id,
                    date,
                    rackRateId,
                    classRuleId,
                    customerId,
                    loading,
                    timeSlotLiveData
                )
            }

        } else {
            Utils.showErrorToast(context, "No Internet Connection.")
        }
    }

    /**
     * Sends the caller-built reservation JSON unchanged and passes reservationIntentionLiveData to
     * receive the available resources.
     */
    fun getReservationIntention(reservationRequestJSON: JSONObject) {

        if (Utility.isNetworkReachable(context)) {

            viewModelScope.launch(Dispatchers.IO) {
                RepositoryReservation.getAvailableResourcesForReservationIntention(
                    reservationRequestJSON,
                    context,
                    loading,
                    reservationIntentionLiveData
                )
            }
        } else {
            Utils.showErrorToast(context, "No Internet Connection.")

        }
    }

    /**
     * Books with the caller-built JSON; reservationWithoutPaymentSuccess starts as false, and it
     * is passed to the repository together with bookingInfo for the booking record.
     */
    fun reservationWithoutPayment(reservationRequestJSON: JSONObject) {
        if (Utility.isNetworkReachable(context)) {


            viewModelScope.launch(Dispatchers.IO) {
                RepositoryReservation.reservationWithoutPayment(
                    reservationRequestJSON,
                    context,
                    loading,
                    reservationWithoutPaymentSuccess,
                    bookingInfo
                )
            }
        } else {
            Utils.showErrorToast(context, "No Internet Connection.")
        }
    }

}
