/*
 * Holds the state for a paged list of past tee bookings and loads pages on demand. At construction
 * it reads the stored customer record and course JSON from shared preferences to fill customerId
 * and clubId. getPreviousHistory checks connectivity, sets loading, and on an IO coroutine passes
 * the list, loading and total-page LiveData to the repository call with the current paging values.
 * pagination takes scroll counts written in by the view and fetches the next page only when
 * nothing is loading, the end of the list is reached and pages remain.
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

class PreviousViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Starts at 0, so pagination asks for no later page until a value above the current pageIndex
     * is posted here.
     */
    private var totalPageSize:MutableLiveData<Int> = MutableLiveData(0)
    private val context: Context = application.applicationContext

    private var cytaRoAppPrefs: SharedPreferences? = null
    var customerId: String = ""
    var clubId:String = ""

    val courseName = "Cedar Hollow Links"

    var viewType = "past"
    var pageSize = 10
    var pageIndex=1
    var toastMsg = MutableLiveData("")

    var myTeeTimeListLiveData = MutableLiveData(arrayListOf<MyTeeTimeResponse.Record.TeeBooking>())
    var loading = MutableLiveData<Boolean>()


    var visibleItemCount=0
    var totalItemCount=0
    var pastVisibleItems=0

    init {
        cytaRoAppPrefs = CytaRoApplication.getInstance().sharedPreferences
        val customerInfo = cytaRoAppPrefs?.getString("CustomerInfo", null)
        val gson= Gson()
        val customer=if(customerInfo!=null) gson.fromJson(customerInfo, GetCustomerResponse.Record.Customer::class.java) else null
        // With no stored customer info, customer is null and the safe call plus toString() yields
        // the text "null", not an empty string.
        customerId = customer?.id.toString()
        try {
            if(cytaRoAppPrefs!=null && cytaRoAppPrefs!!.contains("CourseInfo")){
                val jsonInfo=cytaRoAppPrefs?.getString("CourseInfo",null)
                // Any missing key or parse error is swallowed, which leaves clubId at its initial
                // value.
                clubId=JSONObject(jsonInfo!!).getJSONObject("Club").getString("ID")}
        }catch (e:Exception){}

    }

    fun getPreviousHistory(){
        if(!Utility.isNetworkReachable(context)){
            Utils.showErrorToast(context,message = "No Internet Connection.")
        } else{
            // Set before the coroutine starts so that pagination's loading check blocks further
            // requests while this one runs.
            loading.value = true
            viewModelScope.launch (Dispatchers.IO){

                val id = cytaRoAppPrefs?.getString("Id", "")
                // id is null only when cytaRoAppPrefs is null; its value is not passed to the
                // request.
                if (id != null) {
                    RepositoryMyTeeTime.getMyTeeTimeApiCallRepo(context,loading,
                        myTeeTimeListLiveData,clubId,customerId,pageSize,viewType,pageIndex,totalPageSize)
                }

            }
        }
    }

    fun pagination(){
        // Example: with 4 visible rows, first visible position 6 and 10 items, 4+6 >= 10 holds; if
        // pageIndex is 1 and totalPageSize is 3, page 2 is requested.
        if(!loading.value!!){
            if((visibleItemCount+pastVisibleItems)>=totalItemCount){
                if(pageIndex<totalPageSize.value!!){
                    ++pageIndex
                    getPreviousHistory()
                }
            }
        }
    }

}
