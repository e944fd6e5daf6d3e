/*
 * Fetches the member's minimums. getMinimums checks connectivity, then on an IO coroutine passes
 * the member id from shared preferences, with the list and loading LiveData, to
 * Repository.getMinimumsApiCall, which fills them for MinimumsFragment.
 */
package com.cytaRo.ui.membership.ui.minimums

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.models.data.MinimumsResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MinimumsViewModel(application: Application) : AndroidViewModel(application) {
    private val context = application.applicationContext

    /**
     * If the application has no preferences, getMinimums passes the connectivity check and then
     * sends nothing.
     */
    private var cytaRoAppPrefs: SharedPreferences? = CytaRoApplication.getInstance().sharedPreferences
    var minimumsListLiveData = MutableLiveData<List<MinimumsResponse.Record>>()
    var loading = MutableLiveData<Boolean>()

    fun getMinimums() {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                // A missing "Id" key yields "" and that empty id is still sent. Only null
                // preferences skip the call.
                cytaRoAppPrefs?.getString("Id", "")?.let {
                    Repository.getMinimumsApiCall(context, minimumsListLiveData, loading, it)
                }
            }
        }
    }
}
