/*
 * Holds the state for a paged membership payment history screen: a date range, a loading flag, the
 * ledger list and the current balance read from shared preferences at creation. getPaymentHistory
 * checks connectivity, then on the IO dispatcher passes the stored "Id", both date strings and
 * pageIndex to Repository, along with the list, loading and page-count LiveData. The two date
 * listeners write into the shared cal and signal the UI through separate flags. pagination uses
 * scroll counters set elsewhere to request the next page.
 */
package com.cytaRo.ui.membership.ui.paymentHistory

import android.app.Application
import android.app.DatePickerDialog
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.models.data.PaymentMembershipLedger
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentHistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val context = application.applicationContext

    private var cytaRoAppPrefs: SharedPreferences?=null
    var membershipPaymentHistoryListLiveData = MutableLiveData<ArrayList<PaymentMembershipLedger>>(ArrayList())



    var loading = MutableLiveData<Boolean>()

    var cal = Calendar.getInstance()
    var endDate = MutableLiveData<String>("")
    var startDate = MutableLiveData<String>("")
    var updateUiStartDateLiveData = MutableLiveData<Boolean>()
    var updateUiEndDateLiveData = MutableLiveData<Boolean>()
    var clearFilter = MutableLiveData<Boolean>(false)

    var currentBalance = MutableLiveData<String>()
    /**
     * Starts at 1; pagination increments it before each later fetch, so they request pages 2, 3
     * and so on.
     */
    var pageIndex=1
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    private var totalPageSize = MutableLiveData<Int>(0)

init {
    cytaRoAppPrefs = CytaRoApplication.getInstance().sharedPreferences
    currentBalance.postValue(cytaRoAppPrefs?.getString("Membership_Current_Balance",""))
}



    fun getPaymentHistory(){
        if(!Utility.isNetworkReachable(context)){
            Utils.showErrorToast(context, "No Internet Connection.")
        }else{
            viewModelScope.launch(Dispatchers.IO){
                // The call is skipped only when the preferences object or the returned string is
                // null.
                cytaRoAppPrefs?.getString("Id", "")
                    ?.let {
                        Repository.getPaymentHistoryApiCall(context,membershipPaymentHistoryListLiveData,
                            loading,startDate.value.toString(), endDate.value.toString(),
                            it,pageIndex,totalPageSize)
                    }
            }
        }
    }




    /**
     * Both listeners write the same Calendar, so the UI must read cal when its flag fires, before
     * another pick overwrites it.
     */
    val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateUiStartDateLiveData.postValue(true)
    }

    val dateSetListenerEndDate = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateUiEndDateLiveData.postValue(true)
    }

    // Loads the next page once the list is scrolled to its end and more pages remain
    fun pagination() {

        // loading must already hold a value, since !! throws on null.
        if (!loading.value!! && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
            // For example, with 3 total pages and pageIndex 2, it moves to 3 and fetches; at 3
            // nothing more loads.
            if ((totalPageSize.value)!! > pageIndex){
                ++pageIndex
                getPaymentHistory()

            }
        }

    }








}
