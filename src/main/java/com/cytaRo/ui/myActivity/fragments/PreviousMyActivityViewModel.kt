/*
 * Loads a customer's past tee bookings page by page, along with the reservation types. On creation
 * it reads the saved customer and club ids from shared preferences. getPreviousHistory passes
 * those ids, the paging values and the LiveData holders to a repository call on the IO dispatcher.
 * pagination uses scroll counts stored in its public fields to step pageIndex forward and fetch
 * again. getReservationTypeData works the same way but reads the club id again at each call.
 */
package com.cytaRo.ui.myActivity.fragments

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.models.data.GetCustomerResponse
import com.cytaRo.models.data.MyActivityResponse
import com.cytaRo.models.data.ReservationTypeListResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.RepositoryMyActivity
import com.cytaRo.volleyApi.RepositoryReservation
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PreviousMyActivityViewModel(application: Application) : AndroidViewModel(application) {

    var loading = MutableLiveData<Boolean>()
    /**
     * Starts as an empty list, so observers get an empty list and not null before the first
     * response.
     */
    var myTeeTimeListLiveData = MutableLiveData<ArrayList<MyActivityResponse.Record.TeeBooking>>(ArrayList())
    var reservationTypeArrayListLiveData = MutableLiveData<ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>>(ArrayList())
    private val context = application.applicationContext

    private var cytaRoAppPrefs: SharedPreferences? = CytaRoApplication.getInstance().sharedPreferences
    var clubId = ""
    var customerId = ""
    var pageSize = 10
    var viewType="past"
    var pageIndex = 1
    var toastMsg = MutableLiveData<String>("")

    init {
        //customer id from the saved customer info
        val customerJson = cytaRoAppPrefs?.getString("CustomerInfo", null)
        val gson = Gson()
        val customer = if (customerJson != null) {
            gson.fromJson(customerJson, GetCustomerResponse.Record.Customer::class.java)
        } else {
            null
        }
        // With no saved customer, the safe call yields null and toString turns it into the text
        // "null", not an empty string.
        customerId=customer?.iD.toString()

        //club data: id
        try {
            // A null preferences object or malformed CourseInfo JSON throws here, is caught, and
            // leaves clubId empty.
            if (cytaRoAppPrefs?.contains("CourseInfo")!!) {
                val courseInfo = cytaRoAppPrefs?.getString("CourseInfo", null)
                val club = JSONObject(courseInfo!!).getJSONObject("Club")
                clubId = club.getString("ID")
            }
        } catch (e: Exception) {
        }
    }

    val courseName = "Willowbrook Greens"

    /**
     * The total page count is passed to the repository with each history request; its start value
     * of 0 stops pagination from advancing until a response sets it.
     */
    private var totalPageSize = MutableLiveData(0)
    var visibleItemCount = 0
    var pastVisibleItems = 0
    var totalItemCount = 0


    fun getPreviousHistory() {
        if (Utility.isNetworkReachable(context)) {
            loading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                if (cytaRoAppPrefs?.getString("Id", "") != null) {
                    RepositoryMyActivity.getMyActivityApiCallRepo(
                        context,
                        loading,
                        myTeeTimeListLiveData,
                        clubId,
                        customerId,
                        pageSize,
                        viewType,
                        pageIndex,
                        totalPageSize
                    )
                }
            }
        } else {
            // Offline, the loading flag is left unchanged and only a toast is shown.
            Utils.showErrorToast(context, "No Internet Connection.")
        }
    }

    fun getReservationTypeData() {
        if (Utility.isNetworkReachable(context)) {
            // This local copy hides the field, so this request uses whatever CourseInfo holds at
            // call time.
            var clubId = ""
            try {
                if (cytaRoAppPrefs!!.contains("CourseInfo")) {
                    val courseInfo = cytaRoAppPrefs!!.getString("CourseInfo", null)
                    val club = JSONObject(courseInfo!!).getJSONObject("Club")
                    clubId = club.getString("ID")
                }
            } catch (e: Exception) {
            }

            viewModelScope.launch(Dispatchers.IO) {
                RepositoryReservation.getReservationTypeList(
                    context,
                    reservationTypeArrayListLiveData,
                    loading,
                    clubId,
                    customerId
                )
            }
        } else {
            Utils.showErrorToast(context, "No Internet Connection.")
        }
    }

    fun pagination() {
        // Skips scroll events while a request is in flight, so the same page isn't fetched twice.
        if (!loading.value!!) {

            // Example: 10 visible plus 30 scrolled past is at least 40 total, so the list end is
            // on screen; with pageIndex 1 of 3 pages, page 2 is requested.
            if (visibleItemCount + pastVisibleItems >= totalItemCount && pageIndex < totalPageSize.value!!) {
                pageIndex++
                getPreviousHistory()
            }
        }

    }

}
