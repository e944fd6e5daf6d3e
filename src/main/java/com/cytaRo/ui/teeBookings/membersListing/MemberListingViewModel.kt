/*
 * Holds the state for a paged, searchable member list and loads its pages through
 * RepositoryTeeTime. Construction reads the course id from stored preferences. getMemberList then
 * passes that id, the search text, the page index and the loading, list and total-page LiveData to
 * the repository on the IO dispatcher. pagination moves to the next page only when no load is
 * running, the scroll counters show the end is reached and more pages remain.
 */
package com.cytaRo.ui.teeBookings.membersListing

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.models.data.MemberListResponse
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.RepositoryTeeTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class MemberListingViewModel(application: Application) : AndroidViewModel(application) {

    private val context: Context = application.applicationContext
    var loading = MutableLiveData<Boolean>()
    var memberListLiveData = MutableLiveData<ArrayList<MemberListResponse.Record>>(ArrayList())
    var memberList = MutableLiveData<ArrayList<MemberListResponse.Record>>(ArrayList())
    var playerPosition = MutableLiveData<Int>()
    var toastMsg = MutableLiveData<String>()
    var totalItemCount = 0
    var selectedMemberCustomerId = MutableLiveData<ArrayList<Int>>(ArrayList())
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var courseId = ""
    lateinit var golferAppPrefs: SharedPreferences
    var searchText = ""

    var pageIndex = 1
    var totalPageSize = MutableLiveData(0)

    init {
        golferAppPrefs = context.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        try {
            if (golferAppPrefs.contains("CourseInfo")) {
                val courseInfo = golferAppPrefs.getString("CourseInfo", null)
                // If the stored value is not valid JSON or has no courseId, the exception is
                // swallowed and courseId stays empty.
                courseId = JSONObject(courseInfo).getString("courseId")
            }
        } catch (e: Exception) {
        }
    }

    fun getMemberList(searchText: String) {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                RepositoryTeeTime.getMember(context, loading, memberListLiveData, searchText, courseId, pageIndex, totalPageSize)
            }
        }
    }

    fun pagination() {
        if (!loading.value!!) {
            // For example, 10 visible plus 40 scrolled past against 50 total gives 50 >= 50, so
            // the end is reached.
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                if (totalPageSize.value!! > pageIndex) {
                    // The next request uses the searchText field, so later pages keep the current
                    // search.
                    pageIndex++
                    getMemberList(searchText)
                }
            }
        }
    }

}
