/*
 * Runs the membership sign-in as two chained Repository.send requests. The login posts the
 * membership id, email and password to the POS server, then loadClub fetches the club named in the
 * response. Each step writes its part of the saved membership state, and the portal opens only
 * after both succeed. One loading LiveData drives the progress dialog for the login, club and
 * reset requests. The forgot-password view is a second layout in the same screen, swapped in by
 * showForgotPassword.
 */
package com.cytaRo.ui.membership

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.cytaRo.R
import com.cytaRo.databinding.ActivityMembershipLoginBinding
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.GlobalConstants
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import org.json.JSONObject

/**
 * The membership portal's sign-in (membership id, email, password). It saves the membership prefs the
 * portal's screens read (Id, Membership_id, Membership_club_id, membership_customer_id,
 * Membership_Current_Balance, GlobalConstants.MEMBEREMAIL) and the club's 1stPay keys, then opens the
 * portal. "Forgot password" shows the reset view, whose button mails a reset link to the email given.
 */
class MembershipLoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMembershipLoginBinding
    /**
     * Every Repository call here shares this LiveData, and the observer in onCreate shows or hides
     * the dialog on each change.
     */
    private val loading = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMembershipLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.golflerToolbarNormal.tvTitle.text = getString(R.string.membership_portal)
        binding.golflerToolbarNormal.backIcon.setOnClickListener { finish() }
        loading.observe(this) {
            if (it) Utils.showLoadingDialog("Loading Please wait...", this) else Utils.hideLoadingDialog(this)
        }
        binding.btnSignIn.setOnClickListener { signIn() }
        binding.tvForgotPassword.setOnClickListener { showForgotPassword(true) }
        binding.tvBackSignIn.setOnClickListener { showForgotPassword(false) }
        binding.btnReset.setOnClickListener {
            val email = binding.edtEmailId.text.toString().trim()
            // The reset view reads the same edtEmailId field as sign-in, so an email typed for one
            // carries over to the other.
            if (email.isEmpty()) binding.edtEmailId.error = "Please enter Email"
            else Repository.forgotPassword(this, email, loading)
        }
    }

    private fun showForgotPassword(show: Boolean) {
        binding.lnrForgotPassword.visibility = if (show) View.VISIBLE else View.GONE
        binding.lnrLogin.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun signIn() {
        val email = binding.edtEmailId.text.toString().trim()
        // The password is sent exactly as typed, spaces included, unlike the trimmed email and
        // membership id.
        val password = binding.loginPassword.text.toString()
        if (email.isEmpty()) {
            binding.edtEmailId.error = "Please enter Email"
            return
        }
        if (password.isEmpty()) {
            binding.loginPassword.error = "Please enter Password"
            return
        }
        // The three fields travel as a JSON body rather than as form fields.
        val body = JSONObject().put("MembershipId", binding.tvMembershipId.text.toString().trim())
            .put("Email", email).put("Password", password)
        Repository.send(this, Request.Method.POST, Utils.URL_POS + "CourseMembership/Login", loading, json = body) {
            val m = JSONObject(it).getJSONObject("Record")
            // The typed email goes into the GlobalConstants.MEMBEREMAIL field, not into prefs.
            GlobalConstants.MEMBEREMAIL = email
            CytaRoApplication.getInstance().sharedPreferences.edit()
                .putString("Id", m.optString("Id"))
                .putString("Membership_id", m.optString("MembershipId"))
                .putString("Membership_club_id", m.optString("ClubId"))
                .putString("membership_customer_id", m.optString("CustomerId"))
                .putString("Membership_Current_Balance", m.optString("CurrentBalance"))
                .apply()
            // The club id just saved is the one whose details are fetched next, and the portal
            // opens from that second callback.
            loadClub(m.optString("ClubId"))
        }
    }

    /** The club's payment accounts: 1stPay keys for the card forms, CardConnect when the club has it. */
    private fun loadClub(clubId: String) {
        Repository.send(this, Request.Method.GET, Repository.url(Utils.URL_POS, "Club/Details", "clubId" to clubId), loading) {
            val club = JSONObject(it).getJSONObject("Record").getJSONObject("Club")
            val prefs = CytaRoApplication.getInstance().sharedPreferences.edit()
            // When the club has no FirstPay account, both keys are removed, so keys from an
            // earlier sign-in to another club do not stay behind.
            club.optJSONObject("FirstPayAccount")?.let { fp ->
                prefs.putString("membership_first_pay_merchant_key", fp.optString("RestAPIMerchantKey"))
                    .putString("membership_first_pay_processor_key", fp.optString("RestAPIProcessorID"))
            } ?: prefs.remove("membership_first_pay_merchant_key").remove("membership_first_pay_processor_key")
            val cardConnect = club.optJSONObject("CardConnectAccount")
            // The CardConnect account is kept whole as a JSON string, or removed when the club has
            // none.
            if (cardConnect != null) prefs.putString("membership_card_connect", cardConnect.toString())
            else prefs.remove("membership_card_connect")
            // One editor collects every payment change, and they are applied together.
            prefs.apply()
            startActivity(Intent(this, MembershipOverviewActivity::class.java))
            // Finishing here keeps Back in the portal from returning to this sign-in.
            finish()
        }
    }
}
