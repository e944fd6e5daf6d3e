/*
 * Holds the state of a purchase history screen: a date-range filter, a paged list of orders, the
 * receipt details of one order, and a balance read from shared preferences when the view model is
 * created. The two date-picker listeners write the picked date into one shared Calendar and raise
 * a flag telling the UI whether it was a start or an end date. getRecentPurchase and
 * getReceiptDetails check the network, then pass LiveData holders to Repository on the IO
 * dispatcher. pagination advances pageIndex and fetches again once the list is scrolled to its
 * end.
 */
package com.cytaRo.ui.membership.ui.purchaseHistory

import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.models.data.MembershipReceiptResponse
import com.cytaRo.models.data.Order
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseHistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val context: Context = application.applicationContext
    var recentPurchaseViewModelListLiveData = MutableLiveData<ArrayList<Order>>(ArrayList())
    var loading = MutableLiveData<Boolean>()
    /**
     * Both listeners share this Calendar, so it holds only the most recently picked date and must
     * be read after each flag, before the next pick.
     */
    var cal = Calendar.getInstance()
    var endDate = MutableLiveData("")
    var startDate = MutableLiveData("")
    var updateUiStartDateLiveData = MutableLiveData<Boolean>()
    var updateUiEndDateLiveData = MutableLiveData<Boolean>()
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // The flag is posted after all three fields are set, so an observer reading cal sees
            // the full picked date.
            updateUiStartDateLiveData.postValue(true)

        }
    val dateSetListenerEndDate =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateUiEndDateLiveData.postValue(true)

        }
    var itemsOrdered = MutableLiveData<MembershipReceiptResponse.Record.Order>()
    var clearFilter = MutableLiveData(false)
    private var cytaRoAppPrefs: SharedPreferences? = null
    var currentBalance = MutableLiveData<String?>()

    init {
        cytaRoAppPrefs =
            CytaRoApplication.getInstance().sharedPreferences
        // Posts an empty string when no balance has been stored.
        currentBalance.postValue(
            cytaRoAppPrefs?.getString(
                "Membership_Current_Balance",
                ""
            )
        )
    }


    fun getRecentPurchase() {

        // The check runs before the coroutine starts, so an offline call returns without touching
        // loading.
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val club_id: String? =
                cytaRoAppPrefs?.getString("Membership_club_id", null)
            val member_id: String? =
                cytaRoAppPrefs?.getString("Membership_id", null)

            // If either id is missing from preferences, no request is made.
            if (club_id != null && member_id != null) {
                Repository.getRecentPurchaseApiCall(
                    context,
                    recentPurchaseViewModelListLiveData,
                    loading,
                    startDate.value.toString(),
                    endDate.value.toString(),
                    member_id,
                    club_id,
                    pageIndex,
                    totalPageSize
                )
            }
        }
    }

    fun getReceiptDetails(id: String) {

        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
            return
        }

        viewModelScope.launch(Dispatchers.IO) {

            Repository.getReceiptDetails(
                context,
                itemsOrdered,
                loading,
                id
            )
        }
    }

    /**
     * Set from outside, then compared in pagination against the item count.
     */
    var totalItemCount = 0
    var visibleItemCount = 0
    var pastVisibleItems = 0

    /**
     * The page to request, starting at 1.
     */
    var pageIndex = 1
    private var totalPageSize = MutableLiveData(0)


    // Loads the next page once the list is scrolled to its end and more pages remain.
    fun pagination() {
        // Reaching the end means visible plus already scrolled items cover the list, for example
        // 10 + 15 >= 25.
        if (!loading.value!! && visibleItemCount + pastVisibleItems >= totalItemCount) {
            // With totalPageSize 3 and pageIndex 2, page 3 is loaded; at pageIndex 3 no further
            // request is made.
            if (totalPageSize.value!! > pageIndex) {
                pageIndex++
                getRecentPurchase()
            }
        }
    }
}
