/*
 * Hosts the membership portal's fragments under a NavController built in code instead of from a
 * nav resource. A custom ScreenNavigator turns each destination into a fragment factory and swaps
 * fragments into membership_nav_host with the support fragment manager, while the NavController
 * keeps the destination stack. onCreate builds the graph, ties the controller to the host view,
 * then wires the drawer buttons. Back first asks the controller to pop and otherwise falls back to
 * the activity's default handling.
 */
package com.cytaRo.ui.membership

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.cytaRo.R
import com.cytaRo.databinding.ActivityMembershipOverviewBinding
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.membership.ui.directory.DirectoryFragment
import com.cytaRo.ui.membership.ui.membershipOverview.recentPurchase.RecentPurchaseFragment
import com.cytaRo.ui.membership.ui.minimums.MinimumsFragment
import com.cytaRo.ui.membership.ui.paymentHistory.PaymentHistoryFragment
import com.cytaRo.ui.membership.ui.purchaseHistory.PurchaseHistoryFragment
import com.cytaRo.ui.membership.ui.setting.MembershipSettingFragment
import com.cytaRo.ui.membership.ui.viewInvoice.ViewPayBillsFragment
import com.cytaRo.ui.membership.ui.viewInvoice.makePayment.MakePaymentFragment
import com.cytaRo.ui.membership.ui.viewTeeSheet.ViewTeeSheetFragment

/**
 * The membership portal: the drawer's screens (overview = recent purchases, pay bill, payment
 * history, purchase history, settings, directory, tee sheet, minimums) in one container, navigated by a NavController so that the
 * fragments' Navigation calls (R.id.nav_to_make_payment) work. Opens the sign-in when no membership
 * is saved.
 */
class MembershipOverviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityMembershipOverviewBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMembershipOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val host = findViewById<View>(R.id.membership_nav_host)

        // The controller starts empty, so ScreenNavigator has to be added before any destination
        // it makes goes into the graph.
        navController = NavController(this)
        val screens = ScreenNavigator()
        navController.navigatorProvider.addNavigator(screens)
        // The graph itself comes from the NavGraphNavigator that a NavController's provider
        // registers by default.
        val graph = navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java).createDestination()
        graph.id = R.id.membership_nav_graph
        graph.addDestination(screens.screen(R.id.nav_overview) { RecentPurchaseFragment.newInstance() })
        graph.addDestination(screens.screen(R.id.nav_pay_bill) { ViewPayBillsFragment() })
        graph.addDestination(screens.screen(R.id.nav_payment_history) { PaymentHistoryFragment.newInstance() })
        graph.addDestination(screens.screen(R.id.nav_purchase_history) { PurchaseHistoryFragment() })
        graph.addDestination(screens.screen(R.id.nav_setting) { MembershipSettingFragment() })
        graph.addDestination(screens.screen(R.id.nav_directory) { DirectoryFragment.newInstance() })
        graph.addDestination(screens.screen(R.id.nav_view_tee_sheet) { ViewTeeSheetFragment.newInstance() })
        graph.addDestination(screens.screen(R.id.nav_minimums) { MinimumsFragment.newInstance() })
        // make_payment has no drawer button; it is reached only through the nav_to_make_payment
        // action defined on the next line.
        graph.addDestination(screens.screen(R.id.make_payment) { MakePaymentFragment() })
        // The action is defined on the graph, so it resolves from any destination inside it.
        graph.putAction(R.id.nav_to_make_payment, NavAction(R.id.make_payment))
        graph.startDestination = R.id.nav_overview
        // Tagging the host view lets Navigation.findNavController, called on any view inside the
        // container, find this controller.
        Navigation.setViewNavController(host, navController)
        // Setting the graph navigates to nav_overview at once, so the overview is the first
        // fragment placed in the container.
        navController.graph = graph

        val drawer = binding.navMembershipDrawer
        val items = mapOf(
            drawer.navOverview to R.id.nav_overview, drawer.navPayBill to R.id.nav_pay_bill,
            drawer.navPaymentHistory to R.id.nav_payment_history,
            drawer.navPurchaseHistory to R.id.nav_purchase_history, drawer.navSetting to R.id.nav_setting,
            drawer.navDirectory to R.id.nav_directory, drawer.navViewTeeSheet to R.id.nav_view_tee_sheet,
            drawer.navMinimums to R.id.nav_minimums
        )
        for ((button, destination) in items) button.setOnClickListener {
            // popUpTo overview, non-inclusive, clears everything above the overview before showing
            // the new screen. For example, overview → pay bill → directory leaves overview,
            // directory on the controller's stack.
            navController.navigate(destination, null, NavOptions.Builder().setPopUpTo(R.id.nav_overview, false).build())
            (binding.root as androidx.drawerlayout.widget.DrawerLayout).closeDrawer(GravityCompat.START)
        }
        drawer.imgClose.setOnClickListener {
            (binding.root as androidx.drawerlayout.widget.DrawerLayout).closeDrawer(GravityCompat.START)
        }
        // Removes the five membership keys written at sign-in, then closes the portal.
        drawer.menuLogoutBtn.setOnClickListener {
            CytaRoApplication.getInstance().sharedPreferences.edit()
                .remove("Id").remove("Membership_id").remove("Membership_club_id")
                .remove("membership_customer_id").remove("Membership_Current_Balance").apply()
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the controller has nothing above the start destination to pop, the activity's
        // default Back handling runs.
        if (!navController.popBackStack()) super.onBackPressed()
    }

    /** Shows a destination's fragment in the portal's container. */
    @Navigator.Name("screen")
    inner class ScreenNavigator : Navigator<ScreenNavigator.Screen>() {
        /**
         * Each destination carries its own fragment factory. make runs on every visit, so
         * returning to a screen creates a new fragment instance.
         */
        inner class Screen(val make: () -> Fragment) : NavDestination(this@ScreenNavigator)

        /**
         * Builds a destination with the given id and factory, ready for graph.addDestination.
         */
        fun screen(id: Int, make: () -> Fragment) = Screen(make).also { it.id = id }

        /**
         * Navigator requires this method, but destinations made here show a blank Fragment, so the
         * graph's screens are built with screen() instead.
         */
        override fun createDestination() = Screen { Fragment() }

        override fun navigate(destination: Screen, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
            val fm = supportFragmentManager
            // A back stack entry is added only when the container already holds a fragment. The
            // first screen is therefore never recorded, and popping cannot leave the container
            // empty.
            fm.beginTransaction().replace(R.id.membership_nav_host, destination.make())
                .apply { if (fm.findFragmentById(R.id.membership_nav_host) != null) addToBackStack(null) }.commit()
            return destination
        }

        override fun popBackStack(): Boolean {
            // Returns false when the fragment manager has no entries, telling the controller that
            // nothing was popped.
            if (supportFragmentManager.backStackEntryCount == 0) return false
            supportFragmentManager.popBackStack()
            return true
        }
    }
}
