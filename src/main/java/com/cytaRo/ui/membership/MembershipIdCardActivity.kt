/*
 * Shows a membership card built from two saved JSON strings: the customer record under the
 * CustomerInfo pref and the application's courseInfo. Nothing is fetched; every field comes from
 * those strings when the screen is created.
 */
package com.cytaRo.ui.membership

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.cytaRo.R
import com.cytaRo.databinding.ActivityMembershipIdCardBinding
import com.cytaRo.ui.CytaRoApplication
import org.json.JSONObject

/**
 * The membership ID card (course menu option MEMBERSHIP_ID_CARD): the course's logo and name, the
 * golfer's name and membership id, from the saved customer record (prefs CustomerInfo) and course info.
 */
class MembershipIdCardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMembershipIdCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.membership_id_card)
        findViewById<ImageView>(R.id.back_icon).setOnClickListener { finish() }

        val prefs = CytaRoApplication.getInstance().sharedPreferences
        // A missing record parses as an empty object, so each optString below yields an empty
        // string instead of throwing.
        val customer = JSONObject(prefs.getString("CustomerInfo", null) ?: "{}")
        val course = JSONObject(CytaRoApplication.getInstance().courseInfo ?: "{}")
        findViewById<TextView>(R.id.tv_card_course_name).text = course.optString("courseName")
        // Trimming drops the joining space when one name is missing, so an empty LastName leaves
        // just the first name.
        findViewById<TextView>(R.id.tv_card_member_name).text =
            (customer.optString("FirstName") + " " + customer.optString("LastName")).trim()
        findViewById<TextView>(R.id.tv_card_membership_id).text = customer.optString("MembershipId")
        // If the logo URL is empty or fails to load, the app logo is shown instead.
        Glide.with(this).load(course.optString("courseLogo")).error(R.drawable.logo).into(findViewById(R.id.iv_card_logo))
    }
}
