/*
 * Backs the login form. login validates the two fields, posts them to GolferLogin with Volley, and
 * publishes progress through loading and the outcome through loginSuccess, which
 * LoginKotlinActivity observes. forgotPassword only checks the email and hands the request to
 * Repository along with the same loading LiveData.
 */
package com.cytaRo.ui.login

import android.app.Application
import android.content.Context
import android.widget.EditText
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.admin.Utility
import com.cytaRo.R
import com.cytaRo.util.GlobalConstants
import com.cytaRo.util.Utils
import com.cytaRo.util.VolleyUtils
import com.cytaRo.volleyApi.Repository
import org.json.JSONObject

/**
 * Golfer log in: checks the fields, posts them to the server and, on success, saves the login
 * where the rest of the app reads it (prefs `loggedInUser`, `isUserLoggedIn`, `isCourse`); a forgotten
 * password gets a reset link mailed to the email given.
 */
class LoginViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is the application context, so toasts and prefs work without an activity.
     */
    val context: Context = application.applicationContext
    var loading = MutableLiveData(false)
    var loginSuccess = MutableLiveData(false)

    /**
     * Both fields are trimmed, so whitespace-only input counts as empty. Checks run in order and
     * stop at the first failure: empty email, then empty password, then no network. Only the email
     * error is shown on the field itself; the others appear as toasts.
     */
    fun login(edtEmail: EditText, edtPassword: EditText) {
        val sEmail = edtEmail.text.toString().trim()
        val sPassword = edtPassword.text.toString().trim()

        if (sEmail.isEmpty()) {
            edtEmail.error = context.getString(R.string.msg_email_id_required)
            edtEmail.requestFocus()
        } else if (sPassword.isEmpty()) {
            Utils.showErrorToast(context, context.getString(R.string.msg_password_required))
        } else if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
        } else {
            loading.value = true
            // Volley delivers both callbacks on the main thread, which is why loading and
            // loginSuccess can be set through value.
            val request = object : StringRequest(Request.Method.POST, Utils.URL_GOLFLER + "GolferLogin", { response ->
                loading.value = false
                val json = JSONObject(response)
                if (json.optString("Status") == "1") {
                    // The whole record is stored as a JSON string, and isCourse is reset to false
                    // alongside the logged-in flag.
                    context.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                        .putString("loggedInUser", json.getJSONObject("record").toString())
                        .putBoolean("isUserLoggedIn", true)
                        .putBoolean("isCourse", false)
                        .apply()
                    loginSuccess.value = true
                } else {
                    Utils.showErrorToast(context, json.optString("Error"))
                }
            }, {
                loading.value = false
                Utils.showErrorToast(context, "Something went wrong!")
            }) {
                // StringRequest sends these as form fields in the POST body, with Type carrying
                // GlobalConstants.TYPE_LOGIN_NORMAL as text.
                override fun getParams(): MutableMap<String, String> = hashMapOf(
                    "Email" to sEmail,
                    "Password" to sPassword,
                    "Type" to GlobalConstants.TYPE_LOGIN_NORMAL.toString()
                )
            }
            // A 15-second timeout with zero retries means the login POST is sent at most once.
            // After 15 s without a reply, the error callback runs.
            request.retryPolicy = DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            VolleyUtils.getInstance(context).addToRequestQueue(request)
        }
    }

    fun forgotPassword(edtEmail: EditText) {
        val sEmail = edtEmail.text.toString().trim()
        if (sEmail.isEmpty()) {
            edtEmail.error = context.getString(R.string.msg_email_id_required)
            edtEmail.requestFocus()
        } else {
            Repository.forgotPassword(context, sEmail, loading)
        }
    }
}
