/*
 * Lists the clubs fetched from the server, lets the golfer pick one, and loads that course before
 * handing off to the course home. onCreate wires the drawer, the search box and pull-to-refresh,
 * starts observing CourseViewModel.customerInfoLoaded, then calls loadClubs. A row tap goes to
 * chooseCourse, which fetches CourseInfo, stores it through saveChosenCourse and asks the view
 * model for the customer record. The observer then hides the loading dialog and opens
 * CourseKotlinActivity. chooseCourse sits in the companion so that other GolflerActivity screens
 * can call it with their own view model.
 */
package com.cytaRo.ui.homescreen

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.cytaRo.R
import com.cytaRo.adapter.AdapterClubListing
import com.cytaRo.databinding.ActivityCourseSelectionKotlinBinding
import com.cytaRo.models.CourseBean
import com.cytaRo.models.data.ClubListingResponse
import com.cytaRo.ui.accountInfo.AccountsFragment
import com.cytaRo.ui.courseSelected.CourseKotlinActivity
import com.cytaRo.ui.courseSelected.CourseViewModel
import com.cytaRo.ui.membership.MembershipLoginActivity
import com.cytaRo.ui.screens.GolflerActivity
import com.cytaRo.ui.teeBookings.CourseWiseSlotSearchActivity
import com.cytaRo.util.Utils
import com.cytaRo.util.VolleyUtils
import com.cytaRo.volleyApi.RepositorySCOAPICall
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Club selection (layout activity_course_selection_kotlin): the clubs from the server, searchable
 * (the club's settings are fetched with them);
 * picking one loads its course info and the golfer's customer record there, saves them where the
 * course screens read them and opens the course home. Its drawer opens the search of all courses, the
 * membership portal's sign-in and the account screen (over the list).
 */
class CourseSelectionKotlinActivity : GolflerActivity(), AdapterClubListing.OnItemClickListener {
    private lateinit var binding: ActivityCourseSelectionKotlinBinding
    private lateinit var courseViewModel: CourseViewModel
    /**
     * A new instance replaces this one on every successful load. It stays null until the first
     * load, and until then the search watcher's call is skipped.
     */
    private var adapter: AdapterClubListing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_selection_kotlin)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)

        binding.toolbar.tvTitle.text = "Select Club"
        binding.toolbar.hamburgerIcon.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.navNoCourseDrawer.menuUserName.text = loggedInUser?.fullName
        binding.navNoCourseDrawer.menuUserEmail.text = loggedInUser?.emailId
        binding.navNoCourseDrawer.menuLogoutBtn.setOnClickListener { doLogout() }
        binding.navNoCourseDrawer.menuRateBtn.setOnClickListener { doRateApp() }
        binding.navNoCourseDrawer.imgClose.setOnClickListener { binding.drawerLayout.closeDrawer(GravityCompat.START) }
        binding.navNoCourseDrawer.menuSlots.setOnClickListener { startActivity(Intent(this, CourseWiseSlotSearchActivity::class.java)) }
        binding.navNoCourseDrawer.menuMembership.setOnClickListener { startActivity(Intent(this, MembershipLoginActivity::class.java)) }
        binding.navNoCourseDrawer.menuAccountNWallet.setOnClickListener {
            // The account screen covers the whole content view and goes onto the back stack, so
            // Back removes it and shows the club list again.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, AccountsFragment()).addToBackStack(null).commit()
        }

        binding.recyclerCourse.layoutManager = LinearLayoutManager(this)
        binding.edtCourseSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The list is filtered on every edit. An empty box passes an empty string to the
                // adapter's filter.
                adapter?.filter(s.toString())
            }
        })
        // Pull-to-refresh reloads the whole list. Both callbacks in loadClubs stop the spinner.
        binding.selectCourseListRefresh.setOnRefreshListener { loadClubs() }

        // Only a true value moves on. On success, this is where the dialog shown by chooseCourse
        // gets hidden.
        courseViewModel.customerInfoLoaded.observe(this) {
            if (it) {
                hideLoadingDialog()
                startActivity(Intent(this, CourseKotlinActivity::class.java))
                // Finishing here means Back from the course home does not return to club
                // selection.
                finish()
            }
        }
        loadClubs()
    }

    private fun loadClubs() {
        val request = StringRequest(Request.Method.GET, Utils.URL_GOLFLER + "ClubListing", { response ->
            binding.selectCourseListRefresh.isRefreshing = false
            // Status is compared as the string "1". Any other value counts as failure, and its
            // Error text is shown as a toast.
            val clubs = Gson().fromJson(response, ClubListingResponse::class.java)
            if (clubs.Status == "1") {
                // record may be null, and orEmpty turns that into an empty list. Copying into a
                // new ArrayList gives the adapter its own list.
                adapter = AdapterClubListing(ArrayList(clubs.record.orEmpty()), this)
                binding.recyclerCourse.adapter = adapter
                // Reapplies whatever is already in the search box, so a refresh keeps the current
                // filter instead of showing every club.
                adapter?.filter(binding.edtCourseSearch.text.toString())
                // Settings are requested only for the first club in the response, and only when
                // there is one. The two MutableLiveData are fresh instances that this screen never
                // observes.
                clubs.record?.firstOrNull()?.let { RepositorySCOAPICall.getSetting(this, MutableLiveData(), MutableLiveData(), it.ClubId.toString()) }
            } else {
                Utils.showErrorToast(this, clubs.Error)
            }
        }, {
            binding.selectCourseListRefresh.isRefreshing = false
            Utils.showErrorToast(this, "Something went wrong!")
        })
        // The request runs on VolleyUtils' shared queue, so its callbacks arrive later, after
        // onCreate has returned.
        VolleyUtils.getInstance(this).addToRequestQueue(request)
    }

    override fun onItemClicked(club: ClubListingResponse.Record, position: Int) {
        // The row's ID, not its ClubId, is what gets passed on as the course id.
        chooseCourse(this, courseViewModel, club.ID.toString())
    }

    companion object {
        /**
         * Chooses a course: loads its course info, saves it where the course screens read it and loads the
         * golfer's customer record there; `courseViewModel.customerInfoLoaded` tells when it is done.
         * The club list's course rows and the search of all courses' results choose through it.
         */
        @JvmStatic
        fun chooseCourse(activity: GolflerActivity, courseViewModel: CourseViewModel, courseId: String) {
            // The dialog stays up on success, so the caller's observer of customerInfoLoaded must
            // hide it, as onCreate does here. Only the two failure paths in this method hide it.
            activity.showLoadingDialog("Loading course...")
            val request = StringRequest(Request.Method.GET, Utils.URL_GOLFLER + "CourseInfo?CourseId=" + courseId, { response ->
                val json = JSONObject(response)
                if (json.optString("Status") == "1") {
                    // The course is saved first, so it and its prefs are in place before
                    // loadCustomerInfo starts, and therefore before the course home opens.
                    saveChosenCourse(json.getJSONObject("record"))
                    courseViewModel.loadCustomerInfo()
                } else {
                    activity.hideLoadingDialog()
                    Utils.showErrorToast(activity, json.optString("Error"))
                }
            }, {
                activity.hideLoadingDialog()
                Utils.showErrorToast(activity, "Something went wrong!")
            })
            VolleyUtils.getInstance(activity).addToRequestQueue(request)
        }

        /** Saves the course info (prefs `CourseInfo`) and the chosen course (`choosenGolfCourse`, …). */
        private fun saveChosenCourse(info: JSONObject) {
            // Latitude and longitude live in a nested Course object. When that object is missing,
            // an empty one stands in, so both values fall back to "0.00".
            val course = info.optJSONObject("Course") ?: JSONObject()
            val bean = CourseBean()
            // Missing fields do not throw: optInt gives 0 and optString gives an empty string.
            bean.courseId = info.optInt("courseId")
            bean.courseName = info.optString("courseName")
            bean.courseAddress = info.optString("courseAddress")
            bean.courseCity = info.optString("courseCity")
            bean.courseState = info.optString("courseState")
            bean.courseCountry = info.optString("courseCountry")
            bean.courseLogo = info.optString("courseLogo")
            bean.coursePhone = info.optString("coursePhone")
            bean.courseEmail = info.optString("courseEmail")
            bean.courseLatitude = course.optString("Latitude", "0.00")
            bean.courseLongitude = course.optString("Longitude", "0.00")
            // Both the static field and the prefs are updated; the prefs hold the bean serialized
            // by Gson.
            GolflerActivity.choosenGolfCourse = bean
            // All keys are written in one apply. For example, a record without PartnershipStatus
            // or POSPartner stores "N" and false, and course_is_selected_or_not is set to true in
            // every case.
            GolflerActivity.golferAppPrefs.edit()
                .putString("CourseInfo", info.toString())
                .putString("Amenities", info.optString("Amenities"))
                .putString("choosenGolfCourse", Gson().toJson(bean))
                .putString("latitude", bean.courseLatitude)
                .putString("longitude", bean.courseLongitude)
                .putString("PartnershipStatus", info.optString("PartnershipStatus", "N"))
                .putBoolean("POSPartner", info.optBoolean("POSPartner"))
                .putBoolean("course_is_selected_or_not", true)
                .apply()
        }
    }
}
