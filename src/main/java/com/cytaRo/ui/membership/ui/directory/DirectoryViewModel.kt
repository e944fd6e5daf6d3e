/*
 * Loads the club's members directory one page at a time and pages on as the list scrolls. getlist
 * checks connectivity and reads the club id from shared preferences. It then hands the LiveData
 * holders to Repository.getDirectory on an IO coroutine, which fills directorylistLiveData,
 * loading and totalPageSize. The screen feeds scroll counts, search text and fields in through the
 * setters, and pagination uses them to decide when to ask for the next page.
 */
package com.cytaRo.ui.membership.ui.directory

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.models.data.DirectoryResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The members directory: a page of members at a time for the search text and the refine screen's name field. */
class DirectoryViewModel(application: Application) : AndroidViewModel(application) {
    private val context: Context = application.applicationContext
    var directorylistLiveData = MutableLiveData<ArrayList<DirectoryResponse.Record>>(ArrayList())
    var loading = MutableLiveData(false)
    var totalPageSize = MutableLiveData(0)
    private var searchText = ""
    private var searchFields = ""
    /**
     * Holds the page number getlist sends. pagination only raises it, so only setPage can bring it
     * back down.
     */
    private var page = 1
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0

    fun setSearchText(text: String) { searchText = text }
    fun setSearchFields(fields: String) { searchFields = fields }
    fun setPage(p: Int) { page = p }
    fun setVisibleItemCount(n: Int) { visibleItemCount = n }
    fun setTotalItemCount(n: Int) { totalItemCount = n }
    fun setPastVisibleItems(n: Int) { pastVisibleItems = n }

    fun getlist(text: String) {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
            return
        }
        // With no stored club id getlist returns without a toast or a request.
        val clubId = CytaRoApplication.getInstance().sharedPreferences.getString("Membership_club_id", null) ?: return
        viewModelScope.launch(Dispatchers.IO) {
            Repository.getDirectory(context, directorylistLiveData, loading, clubId, text, searchFields, page, totalPageSize)
        }
    }

    fun pagination() {
        // Example: 10 visible plus 30 scrolled past is at least 40 total, loading is false and
        // page 2 is below 5 pages, so page 3 is asked for. A null totalPageSize counts as 0, so
        // nothing is loaded.
        if (loading.value != true && visibleItemCount + pastVisibleItems >= totalItemCount && page < (totalPageSize.value ?: 0)) {
            // The next page is requested with the stored searchText, not the text last passed to
            // getlist, so setSearchText must be kept in step.
            page++
            getlist(searchText)
        }
    }
}
