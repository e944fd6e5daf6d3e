/*
 * Fetches a customer's upcoming tee-time bookings one page at a time into LiveData for a screen to
 * observe. Customer and club IDs are read from shared preferences once at construction.
 * getUpComingHistory() sends them, with the page settings and LiveData objects, to
 * RepositoryMyTeeTime on the IO dispatcher. pagination() advances pageIndex from scroll counters
 * the caller supplies.
 */
package com.cytaRo.ui.myTeeTime.fragments

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.models.data.GetCustomerResponse
import com.cytaRo.models.data.MyTeeTimeResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.RepositoryMyTeeTime
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class UpcomingViewModel(application: Application) :AndroidViewModel(application){

    private val context: Context
    var loading: MutableLiveData<Boolean> = MutableLiveData()
    var myTeeTimeListLiveData: MutableLiveData<java.util.ArrayList<MyTeeTimeResponse.Record.TeeBooking>> = MutableLiveData(java.util.ArrayList())
    var clubId: String = ""
    var customerId: String = ""
    var pageSize = 10
    var viewType = "upcoming"
    /**
     * A 1-based page number that only pagination() increments; nothing here resets it.
     */
    var pageIndex = 1
    var toastMsg: MutableLiveData<String> = MutableLiveData("")
    var totalPageSize: MutableLiveData<Int> = MutableLiveData(0)
    private var cytaRoAppPrefs: SharedPreferences? = null

    /**
     * The caller writes these before each pagination() call.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0

    init {
        context = application.applicationContext
        cytaRoAppPrefs = CytaRoApplication.getInstance().sharedPreferences
        val customerString = cytaRoAppPrefs?.getString(
            "CustomerInfo", null)
        val gson = Gson()
        val customerData =
            gson.fromJson(customerString, GetCustomerResponse.Record.Customer::class.java)
        // If no customer is stored, Gson yields null and customerId becomes the text "null".
        customerId = customerData?.iD.toString()
        // clubId stays empty when CourseInfo is missing or malformed, because the exception is
        // ignored.
        try {
            if (cytaRoAppPrefs?.contains("CourseInfo") == true) {
                val courseInfo = cytaRoAppPrefs?.getString("CourseInfo", null)
                val jsonObject = JSONObject(courseInfo!!)
                val clubObject = jsonObject.getJSONObject("Club")
                clubId = clubObject.getString("ID")

            }
        } catch (ignored: Exception) {
        }
    }

    fun getUpComingHistory() {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
        } else {
            // Marks a load as running before the coroutine starts, so a pagination() call right
            // after cannot fire a second request.
            loading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                val golfSession = cytaRoAppPrefs?.getString("Id", "")
                if(golfSession != null)
                RepositoryMyTeeTime.getMyTeeTimeApiCallRepo(context, loading, myTeeTimeListLiveData, clubId, customerId, pageSize, viewType, pageIndex, totalPageSize)
            }
        }
    }

    fun pagination() {
        if (!loading.value!!) {
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                // For example, with totalPageSize 3, pages 2 and 3 can be requested, and the check
                // stops there.
                if (pageIndex < totalPageSize.value!!) {
                    pageIndex++
                    getUpComingHistory()
                }
            }
        }
    }
}
