/*
 * Builds the drawer and a two-tab bar whose tabs swap the single container tab1 between course
 * info and the range finder. The drawer's tee-time and membership items, and any other caller, use
 * openCourseOption. It starts one screen per option or, for the scorecard, calls
 * attachFragmentFor. Pages opened over a tab, such as accounts and scorecards, go on the back
 * stack; tab switches do not. Choosing the range finder starts tracking the device's position into
 * the companion currentBestLocation, and onDestroy stops it.
 */
package com.cytaRo.ui.courseSelected

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.cytaRo.R
import com.cytaRo.databinding.ActivityCourseKotlinBinding
import com.cytaRo.ui.courseinfo.CourseInfoKotlinFragment
import com.cytaRo.ui.courseinfo.CourseInfoOption
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity
import com.cytaRo.ui.membership.MembershipLoginActivity
import com.cytaRo.listeners.CourseFragmentSelectionListener
import com.cytaRo.ui.screens.CourseActivity
import com.cytaRo.ui.courseMenu.AboutCourseActivity
import com.cytaRo.ui.courseMenu.AmenitiesActivity
import com.cytaRo.ui.courseMenu.CourseContactActivity
import com.cytaRo.ui.courseMenu.CourseSpecialEventsActivity
import com.cytaRo.ui.courseMenu.CourseStaffActivity
import com.cytaRo.ui.courseMenu.GolfOutingsActivity
import com.cytaRo.ui.order.OrderActivity
import com.cytaRo.ui.rangefinder.NewRangeFinderFragment
import com.cytaRo.ui.screens.WeatherActivity
import com.cytaRo.ui.screens.ResolutionListingScreen
import com.cytaRo.ui.bulletinBoard.BulletinBoardActivity
import com.cytaRo.ui.scorecard.AdvancedScorecardFragment
import com.cytaRo.ui.scorecard.StandardScorecardFragment
import com.cytaRo.ui.scorecard.newScoreCard.NewScoreCardFragment
import com.cytaRo.util.Utils
import com.google.android.material.tabs.TabLayout

/**
 * Course home (layout activity_course_kotlin): toolbar (the action bar: cart, chat) with the chosen
 * course's name, the drawer (book a tee time, change course, rate, log out, …) and the course info
 * page with the course menu.
 */
class CourseKotlinActivity : CourseActivity(), CourseFragmentSelectionListener {
    private lateinit var binding: ActivityCourseKotlinBinding
    /**
     * One listener object serves every provider, so a single removeUpdates stops them all.
     */
    private val locationListener = LocationListener { location: Location -> currentBestLocation = location }

    companion object {
        @JvmField
        var currentBestLocation: Location? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_kotlin)

        setCustomActionBar(1)
        binding.golflerToolbarNormal.tvTitle.text = chosenGolfCourse.courseName
        binding.golflerToolbarNormal.hamburgerIcon.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.navDrawer.tvCourseName.text = chosenGolfCourse.courseName
        // A null loggedInUser leaves the name blank.
        binding.navDrawer.menuUserName.text = loggedInUser?.fullName
        binding.navDrawer.menuChangeCourse.setOnClickListener {
            startActivity(Intent(this, CourseSelectionKotlinActivity::class.java))
            // Finishing removes this course's home, so back from the selection screen does not
            // return to the old course.
            finish()
        }
        binding.navDrawer.menuLogoutBtn.setOnClickListener { doLogout() }
        binding.navDrawer.menuRateBtn.setOnClickListener { doRateApp() }
        binding.navDrawer.imgClose.setOnClickListener { binding.drawerLayout.closeDrawer(GravityCompat.START) }
        // Takes the same route as the course menu's RESERVE option.
        binding.navDrawer.menuBookTeeTime.setOnClickListener { openCourseOption(CourseInfoOption.OPTIONS.RESERVE) }
        binding.navDrawer.menuAccountNWallet.setOnClickListener {
            // Added to the back stack, so back returns to the page that was showing.
            supportFragmentManager.beginTransaction().replace(binding.tab1.id, com.cytaRo.ui.accountInfo.AccountsFragment()).addToBackStack(null).commit()
        }
        binding.navDrawer.menuMembership.setOnClickListener { openCourseOption(CourseInfoOption.OPTIONS.MEMBERSHIP_PORTAL) }
        findViewById<View>(R.id.menu_resolution_center).setOnClickListener { startActivity(Intent(this, ResolutionListingScreen::class.java)) }

        // After recreation the fragment manager restores whichever page was showing.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.tab1.id, CourseInfoKotlinFragment()).commit()
        }
        // Tab 0 is course info and tab 1 the range finder. The first addTab selects tab 0 before
        // the listener exists, so no callback fires for it.
        binding.tabs1.addTab(binding.tabs1.newTab().setText(R.string.str_course_info))
        binding.tabs1.addTab(binding.tabs1.newTab().setText(R.string.str_rangefinder))
        binding.tabs1.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tracking starts before the range finder page is created, so a last known fix may
                // already be stored.
                if (tab.position == 1) trackLocation()
                val page = if (tab.position == 1) NewRangeFinderFragment.newInstance() else CourseInfoKotlinFragment()
                // Without addToBackStack, switching tabs does not pile up pages for back.
                supportFragmentManager.beginTransaction().replace(binding.tab1.id, page).commit()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** The device's position for the range finder: the last known one, then each update. */
    @SuppressLint("MissingPermission")
    private fun trackLocation() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        try {
            // Each selection starts from no registration, then registers afresh.
            manager.removeUpdates(locationListener)
            for (provider in manager.getProviders(true)) {
                // Each provider with a fix overwrites the field in turn, so the last one listed
                // wins rather than the newest.
                manager.getLastKnownLocation(provider)?.let { currentBestLocation = it }
                // Updates every 5 s and 1 m, finer than SendLocationService's 30 s and 10 m.
                manager.requestLocationUpdates(provider, 5000L, 1f, locationListener)
            }
        } catch (e: SecurityException) {
            // Without permission the user is shown the location-unavailable dialog.
            showLocationUnavailableDialog()
        }
    }

    /**
     * Stops this listener's updates, so the system no longer calls into a destroyed activity.
     */
    override fun onDestroy() {
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        super.onDestroy()
    }

    fun showLocationUnavailableDialog() = Utils.showLocationUnavailableDialog(this)

    /** Starts the screen that handles a course menu option. */
    fun openCourseOption(option: CourseInfoOption.OPTIONS) {
        // Options not listed here do nothing. SCORECARD opens a page inside this activity rather
        // than a new screen.
        when (option) {
            CourseInfoOption.OPTIONS.BULLETIN_BOARD -> startActivity(Intent(this, BulletinBoardActivity::class.java))
            CourseInfoOption.OPTIONS.ORDERING -> startActivity(Intent(this, OrderActivity::class.java))
            CourseInfoOption.OPTIONS.ABOUT_COURSE -> startActivity(Intent(this, AboutCourseActivity::class.java))
            CourseInfoOption.OPTIONS.AMENITIES -> startActivity(Intent(this, AmenitiesActivity::class.java))
            CourseInfoOption.OPTIONS.CONTACT -> startActivity(Intent(this, CourseContactActivity::class.java))
            CourseInfoOption.OPTIONS.SPECIAL_EVENTS -> startActivity(Intent(this, CourseSpecialEventsActivity::class.java))
            CourseInfoOption.OPTIONS.STAFF -> startActivity(Intent(this, CourseStaffActivity::class.java))
            CourseInfoOption.OPTIONS.GOLF_OUTING -> startActivity(Intent(this, GolfOutingsActivity::class.java))
            CourseInfoOption.OPTIONS.WEATHER -> startActivity(Intent(this, WeatherActivity::class.java))
            CourseInfoOption.OPTIONS.MY_TEE_TIME -> startActivity(Intent(this, com.cytaRo.ui.myTeeTime.MyTeeTimeActivity::class.java))
            CourseInfoOption.OPTIONS.MYACTIVITIES -> startActivity(Intent(this, com.cytaRo.ui.myActivity.MyActivities::class.java))
            CourseInfoOption.OPTIONS.MEMBERSHIP_PORTAL -> startActivity(Intent(this, MembershipLoginActivity::class.java))
            CourseInfoOption.OPTIONS.RESERVE -> startActivity(Intent(this, com.cytaRo.ui.teeBookings.GolfSlotsActivity::class.java))
            CourseInfoOption.OPTIONS.CALENDAR -> startActivity(Intent(this, com.cytaRo.ui.events.EventsActivity::class.java))
            CourseInfoOption.OPTIONS.ACTIVITIES -> startActivity(Intent(this, com.cytaRo.ui.reservation.ReservationTypeActivity::class.java))
            CourseInfoOption.OPTIONS.MEMBERSHIP_ID_CARD -> startActivity(Intent(this, com.cytaRo.ui.membership.MembershipIdCardActivity::class.java))
            CourseInfoOption.OPTIONS.SCORECARD -> attachFragmentFor("NewScoreCard")
            else -> {}
        }
    }

    /** Shows the scorecard page a scorecard asks for: "NewScoreCard", "Scorecard" or "AdvancedScorecard". */
    override fun attachFragmentFor(fragmentName: String) {
        // Any other name, including "NewScoreCard", gives the new scorecard. The other two get
        // this activity as their listener, so they can ask for another page through it.
        val page = when (fragmentName) {
            "Scorecard" -> StandardScorecardFragment.newInstance().also { it.setCourseFragmentSelectionListener(this) }
            "AdvancedScorecard" -> AdvancedScorecardFragment().also { it.setCourseFragmentSelectionListener(this) }
            else -> NewScoreCardFragment()
        }
        // Put on the back stack, so back returns to the previous page.
        supportFragmentManager.beginTransaction().replace(binding.tab1.id, page).addToBackStack(null).commit()
    }
}
