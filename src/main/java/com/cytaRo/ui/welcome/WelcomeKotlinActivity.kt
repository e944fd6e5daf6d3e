/*
 * Two-button start screen that opens the login or the sign-up activity. It stays in the back
 * stack, so Back from either one returns here.
 */
package com.cytaRo.ui.welcome

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cytaRo.R
import com.cytaRo.databinding.ActivityWelcomeKotlinBinding
import com.cytaRo.ui.login.LoginKotlinActivity
import com.cytaRo.ui.signUp.SignUpKotlinActivity

/** First screen of a golfer who is not logged in: sign in or sign up. */
class WelcomeKotlinActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWelcomeKotlinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil both sets the layout as content and returns its binding, so no separate
        // setContentView call is needed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_kotlin)

        binding.welcomeSignIn.setOnClickListener {
            startActivity(Intent(this, LoginKotlinActivity::class.java))
        }
        binding.welcomeSignUp.setOnClickListener {
            startActivity(Intent(this, SignUpKotlinActivity::class.java))
        }
    }
}
