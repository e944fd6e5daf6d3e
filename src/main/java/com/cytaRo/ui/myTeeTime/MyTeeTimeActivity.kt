/*
 * Shows a swipeable three-page screen of Previous, Today and Upcoming fragments, with three tab
 * buttons whose highlight follows the selected page. onCreate inflates the data-bound layout,
 * attaches FragmentSlidePagerAdapter to the pager, opens on the middle page and paints the Today
 * highlight through today(). Button taps only move the pager. The registered page callback then
 * repaints backgrounds, text colours and arrow icons, so the pager position alone decides which
 * tab looks active. Indices 0, 1 and 2 mean Previous, Today and Upcoming in both the adapter and
 * the callback.
 */
package com.cytaRo.ui.myTeeTime

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.cytaRo.R
import com.cytaRo.databinding.ActivityMyTeeTimeBinding
import com.cytaRo.ui.myTeeTime.fragments.Previous
import com.cytaRo.ui.myTeeTime.fragments.Today
import com.cytaRo.ui.myTeeTime.fragments.Upcoming

class MyTeeTimeActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate and read by today() and the page callback, so calling today() before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyTeeTimeBinding
    private lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_tee_time)
        binding.executePendingBindings()
        // Makes the activity the lifecycle owner so LiveData-backed expressions in the layout can
        // update.
        binding.lifecycleOwner = this

        binding.toolbarNormal.backIcon.setOnClickListener { onBackPressed() }
        // Looked up by id rather than through the binding; it must be a ViewPager2 with id pager
        // in activity_my_tee_time.
        viewPager = findViewById(R.id.pager)
        val pagerAdapter = FragmentSlidePagerAdapter(this)
        viewPager.adapter = pagerAdapter

        binding.toolbarNormal.tvTitle.text = "My Tee Time"
        binding.toolbarNormal.tvTitle.visibility = View.VISIBLE

        // This runs before the callback is registered, so no onPageSelected fires for this first
        // page; the explicit today() call below supplies the initial highlight.
        viewPager.setCurrentItem(1)

        today()

        // Each button animates the pager to its page; the colour change happens afterwards in
        // onPageSelected, not here.
        binding.btnToday.setOnClickListener { viewPager!!.setCurrentItem(1, true) }
        binding.btnPrevious.setOnClickListener { viewPager!!.setCurrentItem(0, true) }
        binding.btnUpcoming.setOnClickListener { viewPager!!.setCurrentItem(2, true) }

        // Each branch sets the whole tab state: every background, text colour and edge arrow. The
        // result therefore does not depend on which page was shown before.
        viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    1 -> today()
                    // Upcoming selected: Upcoming turns black with a white right arrow, and
                    // Previous gets the black left arrow.
                    2 -> {
                        binding.relUpcoming.setBackgroundColor(Color.BLACK)
                        binding.btnUpcoming.setTextColor(Color.WHITE)

                        //reset previous
                        binding.relPrevious.setBackgroundColor(Color.WHITE)
                        binding.btnPrevious.setTextColor(Color.BLACK)

                        //reset today
                        binding.relToday.setBackgroundColor(Color.WHITE)
                        binding.btnToday.setTextColor(Color.BLACK)

                        val img = ContextCompat.getDrawable(
                            this@MyTeeTimeActivity,
                            R.drawable.ic_right_white_arrow
                        )
                        binding.btnUpcoming.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)

                        val img_prev = ContextCompat.getDrawable(
                            this@MyTeeTimeActivity,
                            R.drawable.ic_left_black_arrow
                        )
                        binding.btnPrevious.setCompoundDrawablesWithIntrinsicBounds(
                            img_prev,
                            null,
                            null,
                            null
                        )
                    }
                    // Previous selected, mirroring the Upcoming branch: Previous turns black with
                    // a white left arrow, and Upcoming gets the black right arrow.
                    0 -> {
                        binding.relToday.setBackgroundColor(Color.WHITE)
                        binding.btnToday.setTextColor(Color.BLACK)
                        //highlight previous
                        binding.relPrevious.setBackgroundColor(Color.BLACK)
                        binding.btnPrevious.setTextColor(Color.WHITE)

                        val img = ContextCompat.getDrawable(
                            this@MyTeeTimeActivity,
                            R.drawable.ic_left_white_arrow
                        )
                        binding.btnPrevious.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)

                        val img_prev = ContextCompat.getDrawable(
                            this@MyTeeTimeActivity,
                            R.drawable.ic_right_black_arrow
                        )
                        binding.btnUpcoming.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            img_prev,
                            null
                        )

                        //reset upcoming
                        binding.relUpcoming.setBackgroundColor(Color.WHITE)
                        binding.btnUpcoming.setTextColor(Color.BLACK)
                    }
                }
            }
        })
    }

    /**
     * Paints the Today tab black with white text and resets both side tabs to white with black
     * arrows. It is called once from onCreate and again whenever page 1 is selected.
     */
    fun today() {
        binding.relToday.setBackgroundColor(Color.BLACK)
        binding.btnToday.setTextColor(Color.WHITE)
        //reset previous
        binding.relPrevious.setBackgroundColor(Color.WHITE)
        binding.btnPrevious.setTextColor(Color.BLACK)
        val img_prev = ContextCompat.getDrawable(
            this@MyTeeTimeActivity,
            R.drawable.ic_left_black_arrow
        )
        binding.btnPrevious.setCompoundDrawablesWithIntrinsicBounds(img_prev, null, null, null)
        val img_next = ContextCompat.getDrawable(
            this@MyTeeTimeActivity,
            R.drawable.ic_right_black_arrow
        )
        binding.btnUpcoming.setCompoundDrawablesWithIntrinsicBounds(null, null, img_next, null)

        //reset Upcoming
        binding.relUpcoming.setBackgroundColor(Color.WHITE)
        binding.btnUpcoming.setTextColor(Color.BLACK)
    }

    /**
     * FragmentStateAdapter creates page fragments on demand and saves their state when they leave
     * the pager's window.
     */
    private class FragmentSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            // Must stay equal to the number of cases handled in createFragment and in
            // onPageSelected.
            return 3
        }

        // Returns a new fragment instance based on the given Pager page position.
        override fun createFragment(position: Int): Fragment {
            // A fresh fragment is built on each call; the adapter, not this method, keeps
            // fragments alive while their page is in use.
            return when (position) {
                0 -> Previous()
                1 -> Today()
                2 -> Upcoming()
                else -> Fragment() // Default fragment in case of an unexpected position
            }
        }
    }
}
