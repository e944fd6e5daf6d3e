/*
 * Shows one directory member. The DirectoryResponse.Record passed in the intent fills names,
 * contact, birth date, gender and the photo or initials at once.
 * Repository.getDirectoryMemberDetails then fetches the details record, and its class list fills
 * tvClass. The local loading and details LiveData are the channel: the repository posts to them
 * and the observers registered here show the dialog and classes.
 */
package com.cytaRo.ui.membership.ui.directory.directoryMembershipDetails

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.cytaRo.R
import com.cytaRo.databinding.ActivityDirectoryMembershipDetailsBinding
import com.cytaRo.models.data.DirectoryMemberDetailsResponse
import com.cytaRo.models.data.DirectoryResponse
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository

/** A member of the directory (extra mydirectoryList): names, email, phone, birth date, gender and membership classes. */
class DirectoryMembershipDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDirectoryMembershipDetailsBinding
    private val loading = MutableLiveData<Boolean>()
    private val details = MutableLiveData<DirectoryMemberDetailsResponse.Record>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDirectoryMembershipDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = getString(R.string.member_details)
        binding.toolbar.backIcon.setOnClickListener { finish() }

        // The caller must put a DirectoryResponse.Record under mydirectoryList, because the
        // as-cast throws if the extra is missing or of another type.
        val member = intent.getSerializableExtra("mydirectoryList") as DirectoryResponse.Record
        binding.tvFirstName.text = member.firstName
        binding.tvLastName.text = member.lastName
        binding.tvEmail.text = member.getEmail1()
        binding.tvPhoneno.text = member.getNumber()
        binding.tvDob.text = member.getDOB().toString()
        binding.tvGender.text = member.getGender_2().toString()
        binding.tvMemberProfileNa.text = member.geNamefirstletter()
        // Only one of photo and initials stays visible: an empty image URL hides the ImageView,
        // otherwise the initials view is hidden and Glide loads the URL.
        if (member.image.isEmpty()) {
            binding.ivMemberProfile.visibility = View.GONE
        } else {
            binding.tvMemberProfileNa.visibility = View.GONE
            Glide.with(this).load(member.image).into(binding.ivMemberProfile)
        }

        // Both observers are attached before the request below, so the dialog and the class line
        // react to what the repository posts.
        loading.observe(this) { if (it) Utils.showLoadingDialog("Loading Please wait...", this) else Utils.hideLoadingDialog(this) }
        // Example: classes ["Golf", "Tennis"] show "Golf, Tennis", and an empty list shows "N/A".
        details.observe(this) { record ->
            binding.tvClass.text = record.courseMembership.classes.joinToString(", ").ifEmpty { "N/A" }
        }
        // The member's iD is sent as a string to fetch the details that fill the class line.
        Repository.getDirectoryMemberDetails(this, details, loading, member.iD.toString())
    }
}
