/*
 * Fetches a member's recent purchases page by page, and single receipt details, through
 * Repository, and exposes them as LiveData that the fragment observes. Both requests check network
 * reachability first and show a toast instead when offline, then run on the IO dispatcher. The
 * LiveData objects are passed to Repository rather than being filled from return values. The
 * fragment writes the scroll fields before each pagination call.
 */
package com.cytaRo.ui.membership.ui.membershipOverview.recentPurchase

import android.app.Application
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentPurchaseViewModel(application: Application) :AndroidViewModel(application){
    private val context: Context = application.applicationContext
    var recentPurchaseViewModelListLiveData = MutableLiveData<ArrayList<Order>>(ArrayList())
    var loading = MutableLiveData<Boolean>()
    var itemsOrdered = MutableLiveData<MembershipReceiptResponse.Record.Order>()

    private var cytaRoAppPrefs: SharedPreferences? =
        CytaRoApplication.getInstance().sharedPreferences
    /**
     * Page number sent with each request; pagination increments it before fetching again.
     */
    var pageIndex = 1
    private val totalPageSize =  MutableLiveData<Int>(0)
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0

    fun getRecentPurchase() {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val club_id = cytaRoAppPrefs?.getString("Membership_club_id", null)
                val member_id = cytaRoAppPrefs?.getString("Membership_id", null)
                // If either stored ID is missing, no request is made.
                if (club_id!=null&&member_id!=null) {
                    Repository.getRecentPurchaseApiCall(context,recentPurchaseViewModelListLiveData, loading,"","",member_id,club_id,pageIndex,totalPageSize)
                }
            }
        }

    }
    fun getReceiptDetails(id: String){
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                Repository.getReceiptDetails(context,itemsOrdered, loading,id)
            }
        }
    }
    fun pagination() {
        // Proceeds only when no request is running and the row count seen so far reaches the
        // loaded total.
        if (!loading.value!! && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
            // Example: with totalPageSize 3, pages 2 and 3 are fetched and pageIndex then stays at
            // 3.
            if (pageIndex<totalPageSize.value!!) {
                pageIndex++
                getRecentPurchase()
            }
        }
    }

}
