/*
 * Fetches the logged-in golfer's customer record for the selected course's club and caches it in
 * shared preferences. The user (loggedInUser) and the club ID (CourseInfo) are read from the same
 * preferences, and a GET goes through the shared Volley queue. When Status is 1 and a Record is
 * present, Record.Customer is stored under CustomerInfo and customerInfoLoaded turns true for
 * observers. Any other outcome shows an error toast and leaves the flag unchanged.
 */
package com.cytaRo.ui.courseSelected

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.cytaRo.models.UserBean
import com.cytaRo.util.Utils
import com.cytaRo.util.VolleyUtils
import com.google.gson.Gson
import org.json.JSONObject

/** The chosen course's data that screens refresh: the golfer's customer record at the club (prefs `CustomerInfo`). */
class CourseViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context = application.applicationContext
    /**
     * Starts false and is only ever set to true here, so once one load succeeds, observers keep
     * seeing true.
     */
    var customerInfoLoaded = MutableLiveData(false)

    fun loadCustomerInfo() {
        val prefs = context.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        // If no user is stored, Gson yields null and the method returns without sending a request.
        val user = Gson().fromJson(prefs.getString("loggedInUser", null), UserBean::class.java) ?: return
        // A missing or malformed CourseInfo, including a null string reaching the !!, lands in the
        // catch. The club ID is then empty and the request is still sent.
        val clubId = try {
            JSONObject(prefs.getString("CourseInfo", null)!!).getJSONObject("Club").getString("ID")
        } catch (e: Exception) {
            ""
        }
        val url = Utils.URL_BASE + "Customer?clubId=" + clubId + "&golferId=" + user.userId
        val request = StringRequest(Request.Method.GET, url, { response ->
            try {
                val json = JSONObject(response)
                val record = json.optJSONObject("Record")
                if (json.optInt("Status") == 1 && record != null) {
                    prefs.edit().putString("CustomerInfo", record.getJSONObject("Customer").toString()).apply()
                    // Assigning value directly is fine because Volley delivers responses on the
                    // main thread.
                    customerInfoLoaded.value = true
                } else {
                    Utils.showErrorToast(context, json.optString("Message"))
                }
            } catch (e: Exception) {
                Utils.showErrorToast(context, "Something went wrong!")
            }
        }, { Utils.showErrorToast(context, "Something went wrong!") })
        VolleyUtils.getInstance(context).addToRequestQueue(request)
    }
}
