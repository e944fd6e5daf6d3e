/*
 * Welcome screen with a fixed club logo and a fixed club name in upper case, offering golfer sign
 * in, golfer sign up and course staff login. None of the buttons finishes this screen, so Back
 * from any of them returns here.
 */
package com.cytaRo.ui.welcome

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.admin.MainActivity
import com.cytaRo.R
import com.cytaRo.databinding.ActivityFirstTimeWelcomeScreen1Binding
import com.cytaRo.ui.login.LoginKotlinActivity
import com.cytaRo.ui.signUp.SignUpKotlinActivity

/** Welcome of the single-club build: the club's logo and name, sign in, sign up or course-staff log in. */
class WelcomeActivitySingleClub : AppCompatActivity() {
    private lateinit var binding: ActivityFirstTimeWelcomeScreen1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirstTimeWelcomeScreen1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgCourseLogo.setImageResource(R.drawable.logo)
        binding.courseName.text = "Greenfield Links".uppercase()
        binding.welcomeSignIn.setOnClickListener {
            startActivity(Intent(this, LoginKotlinActivity::class.java))
        }
        binding.welcomeSignUp.setOnClickListener {
            startActivity(Intent(this, SignUpKotlinActivity::class.java))
        }
        binding.welcomeLoginCourseStaff.setOnClickListener {
            // Staff login opens com.admin.MainActivity with the extra comingFrom set to
            // "WelcomeScreen".
            startActivity(Intent(this, MainActivity::class.java).putExtra("comingFrom", "WelcomeScreen"))
        }
    }
}
