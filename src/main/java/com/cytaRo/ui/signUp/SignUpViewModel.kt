/*
 * Validates a sign-up form or a Facebook login result, then passes the profile to
 * Repository.signUp on an IO coroutine. The init block asks Firebase Messaging for a registration
 * token and stores it in token, which both paths send, so a sign-up made before that task finishes
 * sends the initial value. Outcomes reach the screen through the sigUpSuccess and loading LiveData
 * handed to the repository.
 */
package com.cytaRo.ui.signUp

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.R
import com.cytaRo.services.SendLocationService
import com.cytaRo.util.GlobalConstants
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.util.regex.Pattern
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

class SignUpViewModel(application: Application) : AndroidViewModel(application) {

    val context = getApplication<Application>().applicationContext

    private val emailPattern =
        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    /**
     * Set just before each repository call; reading it earlier throws IllegalStateException from
     * the notNull delegate.
     */
    private var type by Delegates.notNull<Int>()
    var loading = MutableLiveData<Boolean>()
    var sigUpSuccess = MutableLiveData<Boolean>()
    var token = ""


    /**
     * The listener fires asynchronously; on failure token keeps its current value and sign-up
     * still uses it.
     */
    init {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("SignUp", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                token = task.result.toString()
                Log.d("Sign Up", token)
            })
    }

    /**
     * Only the first failing check in the else-if chain reports, so errors appear one at a time in
     * the order first name, last name, email, password, retype and terms.
     */
    public fun signUp(
        edtFirstName: EditText,
        edtLastName: EditText,
        edtEmail: EditText,
        edtPassword: EditText,
        edtRetypePassword: EditText,
        chk_terms: CheckBox
    ) {

        // Names are trimmed only at the start, so trailing spaces survive and satisfy the
        // letters-and-spaces rule: "Ann " passes, "An" fails the three-character minimum and
        // "Ann2" fails the pattern.
        val sFirstName: String = edtFirstName.text.toString().trimStart()
        val sLastName: String = edtLastName.text.toString().trimStart()
        val sEmail: String = edtEmail.text.toString().trim()
        val sPassword: String = edtPassword.text.toString().trim()
        val sRetypePassword: String = edtRetypePassword.text.toString().trim()

        val pattern = Pattern.compile(emailPattern)
        val matcher = pattern.matcher(edtEmail.text.toString().trim())

        if (sFirstName.isEmpty() || sFirstName.length < 3) {
            edtFirstName.error = context.getString(R.string.msg_first_name_required)
            edtFirstName.requestFocus()
        } else if (!sFirstName.matches("[a-zA-Z ]+".toRegex())) {
            edtFirstName.error = context.getString(R.string.msg_first_name_invalid)
            edtFirstName.requestFocus()
        } else if (sLastName.isEmpty() || sLastName.length < 3) {
            edtLastName.error = context.getString(R.string.msg_last_name_required)
            edtLastName.requestFocus()
        } else if (!sLastName.matches("[a-zA-Z ]+".toRegex())) {
            edtLastName.error = context.getString(R.string.msg_last_name_invalid)
            edtLastName.requestFocus()
        } else if (sEmail.isEmpty()) {
            edtEmail.error = context.getString(R.string.msg_email_id_required)
            edtEmail.requestFocus()
        } else if (!matcher.matches()) {
            edtEmail.error = context.getString(R.string.msg_email_id_invalid)
            edtEmail.requestFocus()
        } else if (sPassword.isEmpty()) {
            Utils.showErrorToast(context, context.getString(R.string.msg_password_required))
        } else if (sPassword.length < 6) {
            edtPassword.error = context.getString(R.string.msg_password_invalid)
            edtPassword.requestFocus()
        } else if (sPassword != sRetypePassword) {
            // Both passwords were trimmed, so "secret1 " and "secret1" count as equal.
            Utils.showErrorToast(context, context.getString(R.string.msg_retype_password_invalid))
        } else if (!chk_terms.isChecked) {

            Snackbar.make(chk_terms, R.string.msg_terms_of_use_required, Snackbar.LENGTH_SHORT)
                .setAction("Action", null).show()

        } else {

            type = GlobalConstants.TYPE_LOGIN_NORMAL
            var gcmToken = ""
            var currentLatitude = ""
            var currentLongitude = ""


            val currentBestLocation = SendLocationService.currentBestLocation
            if (currentBestLocation != null) {
                currentLatitude = currentBestLocation.latitude.toString()
                currentLongitude = currentBestLocation.longitude.toString()
            }

            try {
                gcmToken = "gfygfgfufgfugufgufgufgffufgfufgf"
                Utils.storeRegistrationId(context, gcmToken)

            } catch (e: IOException) {
                Log.e("error", e.message.toString())
            }

            // The reachability check runs before any coroutine starts, so an offline user gets a
            // toast and nothing is launched.
            if (!Utility.isNetworkReachable(context)) {

                Utils.showErrorToast(context, "No Internet Connection.")

            } else {
                // The coroutine lives in viewModelScope, so it is cancelled when the ViewModel is
                // cleared.
                viewModelScope.launch(Dispatchers.IO) {
                    Repository.signUp(
                        context,
                        type.toString(),
                        sFirstName,
                        sLastName,
                        sPassword,
                        sEmail,
                        "",
                        sigUpSuccess,
                        loading,
                        token
                    )
                }
            }

        }
    }


    /**
     * The Graph me-request is built here and its callback performs the sign-up once the profile
     * arrives.
     */
    fun processFacebookProfile(loginResult: LoginResult) {
        val request = GraphRequest.newMeRequest(
            loginResult.accessToken
        ) { `object`, response ->
            try {
                // getString throws JSONException when a field is absent, for example when email
                // was not granted, which sends control to the catch below.
                val email = `object`.getString("email")
                val firstName = `object`.getString("first_name")
                val lastName = `object`.getString("last_name")
                val personId = `object`.getString("id")
                type = GlobalConstants.TYPE_LOGIN_FACEBOOK

                if (!Utility.isNetworkReachable(context)) {
                    Utils.showErrorToast(context, "No Internet Connection.")
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        // Same call as the form path, with the Facebook id as the seventh argument
                        // and TYPE_LOGIN_FACEBOOK as the type.
                        Repository.signUp(
                            context, type.toString(), firstName, lastName, "xyz",
                            email, personId, sigUpSuccess, loading,
                            token
                        )
                    }
                }
            } catch (e: JSONException) {
                Log.e("SignUp", e.message.toString())
                // postValue works from any thread; both values go false so observers see the
                // attempt end unsuccessfully.
                loading.postValue(false)
                sigUpSuccess.postValue(false)
            }
        }
        val parameters = Bundle()
        // Limits the response to these fields; the callback reads id, first_name, last_name and
        // email.
        parameters.putString("fields", "id,first_name,last_name,email,picture")
        request.parameters = parameters
        // Returns at once; the callback above runs when the response arrives.
        request.executeAsync()

    }
}
