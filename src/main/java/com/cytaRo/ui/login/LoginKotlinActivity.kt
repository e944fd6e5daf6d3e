package com.cytaRo.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cytaRo.R
import com.cytaRo.databinding.ActivityLoginKotlinBinding
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity
import com.cytaRo.ui.signUp.SignUpKotlinActivity
import com.cytaRo.util.Utils

/** Golfer log in (layout activity_login_kotlin, variable vm); on success → club selection. */
class LoginKotlinActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginKotlinBinding
    private val viewModel: LoginViewModel by viewModels()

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
        viewModel.loading.observe(this) {
            if (it) Utils.showLoadingDialog("Signing in...", this) else Utils.hideLoadingDialog(this)
        }
        viewModel.loginSuccess.observe(this) {
            if (it) {
                val intent = Intent(this, CourseSelectionKotlinActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
    }
}
