/*
 * Registers a golfer from the form or through a Facebook login, leaving the work to
 * SignUpViewModel and reacting to its loading and sigUpSuccess values. The Facebook result reaches
 * the registered callback only because onActivityResult passes it on to callbackManager. On
 * success the login flags are written and the task is replaced by course selection.
 */
package com.cytaRo.ui.signUp

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cytaRo.R
import com.cytaRo.databinding.ActivitySignUpKotlinBinding
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity
import com.cytaRo.ui.login.LoginKotlinActivity
import com.cytaRo.util.Utils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/** Sign up (layout activity_sign_up_kotlin) through SignUpViewModel, by form or by Facebook. */
class SignUpKotlinActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySignUpKotlinBinding
    private val viewModel: SignUpViewModel by viewModels()
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_kotlin)

        binding.btnRegister.setOnClickListener {
            // Passes the input views and the terms check box themselves, not their values.
            viewModel.signUp(
                binding.registerNameFirst, binding.registerNameLast, binding.registerEmail,
                binding.registerPassword, binding.registerPasswordConfirm, binding.chkTerms
            )
        }
        binding.tvSignUp.setOnClickListener {
            startActivity(Intent(this, LoginKotlinActivity::class.java))
            // Finishing here keeps Back from returning to sign up after the switch to login.
            finish()
        }

        // Registered in onCreate, so the callback is in place before the Facebook button can start
        // a login.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                viewModel.processFacebookProfile(result)
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                Utils.showErrorToast(this@SignUpKotlinActivity, error.message)
            }
        })
        binding.registerFacebook.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        }

        viewModel.loading.observe(this) {
            // Shows or hides the single shared loading dialog of Utils as loading flips.
            if (it) Utils.showLoadingDialog("Signing up...", this) else Utils.hideLoadingDialog(this)
        }
        viewModel.sigUpSuccess.observe(this) {
            if (it) {
                // apply writes the flags in the background, but they are readable at once through
                // the same preferences object.
                CytaRoApplication.getInstance().sharedPreferences.edit()
                    .putBoolean("isUserLoggedIn", true).putBoolean("isCourse", false).apply()
                val intent = Intent(this, CourseSelectionKotlinActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from course
                // selection cannot return to sign up or the screens before it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forward, the Facebook SDK never receives the login result and none of the
        // callback methods runs.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
