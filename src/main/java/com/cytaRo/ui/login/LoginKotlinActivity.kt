/*
 * Signs the golfer in either through the form, which LoginViewModel handles, or through Facebook,
 * whose result SignUpViewModel processes. Both routes end by setting LoginViewModel.loginSuccess
 * to true, and the single observer of that value opens club selection in a fresh task. The loading
 * LiveData drives the progress dialog for both the form login and the password reset.
 */
package com.cytaRo.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cytaRo.R
import com.cytaRo.databinding.ActivityLoginKotlinBinding
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity
import com.cytaRo.ui.signUp.SignUpKotlinActivity
import com.cytaRo.ui.signUp.SignUpViewModel
import com.cytaRo.util.Utils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Golfer log in (layout activity_login_kotlin, variable vm), by form or by Facebook (as sign-up does);
 * on success → club selection. The recover-password email gets a reset link.
 */
class LoginKotlinActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginKotlinBinding
    private val viewModel: LoginViewModel by viewModels()
    /**
     * A second view model serves only the Facebook route; just its processFacebookProfile and
     * sigUpSuccess are used here.
     */
    private val facebook: SignUpViewModel by viewModels()
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_kotlin)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        binding.loginSingInBtn.setOnClickListener {
            viewModel.login(binding.loginEmail, binding.loginPassword)
        }
        binding.tvSignUp.setOnClickListener {
            startActivity(Intent(this, SignUpKotlinActivity::class.java))
        }
        // The reset request reports progress through the same loading LiveData, so the dialog
        // observer below covers it too.
        binding.loginRecoverEmailResetLinkBtn.setOnClickListener { viewModel.forgotPassword(binding.loginEmailRecoverPassword) }
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                facebook.processFacebookProfile(result)
            }

            // Cancelling the Facebook dialog leaves the screen as it was and shows no message.
            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                Utils.showErrorToast(this@LoginKotlinActivity, error.message)
            }
        })
        binding.loginFacebook.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        }
        facebook.sigUpSuccess.observe(this) {
            if (it) {
                // Facebook sign-in writes the same logged-in flags as the form login, then reuses
                // loginSuccess so that navigation happens in one place.
                CytaRoApplication.getInstance().sharedPreferences.edit()
                    .putBoolean("isUserLoggedIn", true).putBoolean("isCourse", false).apply()
                viewModel.loginSuccess.value = true
            }
        }
        viewModel.loading.observe(this) {
            if (it) Utils.showLoadingDialog("Signing in...", this) else Utils.hideLoadingDialog(this)
        }
        viewModel.loginSuccess.observe(this) {
            if (it) {
                val intent = Intent(this, CourseSelectionKotlinActivity::class.java)
                // Clearing the task removes this screen and anything under it, so Back from club
                // selection does not return to login.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook SDK delivers its result to the callback registered in onCreate only when
        // the activity result is forwarded to callbackManager.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
