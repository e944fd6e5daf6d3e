/*
 * Loads the customer's tee bookings for the "today" view one page at a time. On creation it reads
 * the customer id and club id from shared preferences. getTodayTeeTimeHistory passes these, the
 * paging values and the LiveData holders to RepositoryMyTeeTime on an IO coroutine. pagination
 * uses the scroll counts the caller stores in the three item-count fields to decide when to ask
 * for the next page.
 */
package com.cytaRo.ui.myTeeTime.fragments

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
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

class TodayViewModel(application: Application) : AndroidViewModel(application) {
    private val context: Context
    var loading = MutableLiveData<Boolean>()
    var myTeeTimeTodayListLiveData = MutableLiveData<ArrayList<MyTeeTimeResponse.Record.TeeBooking>>(ArrayList())
    var clubId = ""
    var customerId = ""
    var pageSize = 10
    var viewType = "today"
    /**
     * pageIndex starts at 1, pagination raises it by one before each further request, and nothing
     * here resets it.
     */
    var pageIndex = 1
    var toastMsg = MutableLiveData<String>("")
    var totalPageSize = MutableLiveData(0)
    private var cytaRoAppPrefs: SharedPreferences? = null
    var visibleItemCount = 0
    var pastVisibleItems = 0
    var totalItemCount = 0

    init {
        context = application.applicationContext
        cytaRoAppPrefs = CytaRoApplication.getInstance().sharedPreferences
        val gson = Gson()
        val json = cytaRoAppPrefs?.getString("CustomerInfo", null)
        val customerInfo: GetCustomerResponse.Record.Customer? = gson.fromJson(json, GetCustomerResponse.Record.Customer::class.java)
        // Gson returns null for a missing preference, and a null id then becomes the text "null".
        customerId = customerInfo?.id.toString()
        // A missing or malformed CourseInfo entry is swallowed, which leaves clubId as its empty
        // default.
        try {
            if (cytaRoAppPrefs != null && cytaRoAppPrefs!!.contains("CourseInfo")) {
                val CourseInfo = cytaRoAppPrefs?.getString("CourseInfo", null)
                val jsonObject = JSONObject(CourseInfo!!)
                val clubObject = jsonObject.getJSONObject("Club")
                clubId = clubObject.getString("ID")
            }
        } catch (e: Exception) {
        }
    }

    fun getTodayTeeTimeHistory() {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
        } else {
            // This is set before the coroutine starts, so the method must be called on the main
            // thread.
            loading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                if (cytaRoAppPrefs?.getString("Id", "") != null) {
                    RepositoryMyTeeTime.getMyTeeTimeApiCallRepo(context, loading, myTeeTimeTodayListLiveData, clubId, customerId, pageSize, viewType, pageIndex, totalPageSize)
                }
            }
        }
    }

    fun pagination() {
        if (!loading.value!!) {
            // True once the last visible row reaches the end of the loaded items. For example,
            // with 5 rows shown starting at position 5 of 10 items, 5 + 5 >= 10 asks for another
            // page if totalPageSize allows it.
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                Log.e("Total Page Count ", totalPageSize.value.toString())
                if (pageIndex < totalPageSize.value!!) {
                    pageIndex++
                    getTodayTeeTimeHistory()
                }
            }
        }

    }
}
