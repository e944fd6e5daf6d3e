/*
 * Shows a three-page swipeable screen of previous, today and upcoming pages, with three tab
 * buttons that both drive the pager and reflect its position. onCreate inflates the data-bound
 * layout, attaches the adapter, opens on the middle page and paints the tab strip through today().
 * Tab clicks call setCurrentItem with smooth scrolling, and the registered page callback repaints
 * the strip. The strip therefore stays in step with the pager whether the page changed by a tap or
 * a swipe.
 */
package com.cytaRo.ui.myActivity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.cytaRo.R
import com.cytaRo.databinding.MyActivitiesBinding
import com.cytaRo.ui.myActivity.fragments.PreviousMyActivity
import com.cytaRo.ui.myActivity.fragments.TodayMyActivity
import com.cytaRo.ui.myActivity.fragments.UpcomingMyActivity

class MyActivities : AppCompatActivity() {
    private lateinit var binding: MyActivitiesBinding
    private lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as the content view in one step; binding is lateinit, so
        // this must come before any access to it, including today().
        binding = DataBindingUtil.setContentView(this, R.layout.my_activities)
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        binding.toolbarNormal.backIcon.setOnClickListener {
            onBackPressed()
        }

        viewPager = findViewById(R.id.pager)
        val pagerAdapter = FragmentSlidePagerAdapter(this)
        viewPager.setAdapter(pagerAdapter)
        binding.toolbarNormal.tvTitle.text = "My Activities"
        binding.toolbarNormal.tvTitle.visibility = View.VISIBLE
        // Runs before the page callback is registered, so no onPageSelected fires for this first
        // page; the explicit today() call below paints the initial tab styling instead.
        viewPager.setCurrentItem(1)
        today()
        // The indices passed here must match the adapter's positions and the cases in
        // onPageSelected below.
        binding.btnToday.setOnClickListener {
            viewPager.setCurrentItem(1, true)
        }
        binding.btnPrevious.setOnClickListener {
            viewPager.setCurrentItem(0, true)
        }
        binding.btnUpcoming.setOnClickListener {
            viewPager.setCurrentItem(2, true)
        }
        // Page 0 = previous, 1 = today, 2 = upcoming; highlight the matching tab
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The selected tab gets a black background with white text and the others white with
            // black text. An arrow beside a black tab is switched to its white variant so it stays
            // visible on the dark background.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.relToday.setBackgroundColor(Color.WHITE)
                        binding.btnToday.setTextColor(Color.BLACK)
                        binding.relPrevious.setBackgroundColor(Color.BLACK)
                        binding.btnPrevious.setTextColor(Color.WHITE)
                        binding.relUpcoming.setBackgroundColor(Color.WHITE)
                        binding.btnUpcoming.setTextColor(Color.BLACK)
                        // ContextCompat.getDrawable returns a nullable drawable;
                        // setCompoundDrawablesWithIntrinsicBounds sizes it to its own intrinsic
                        // dimensions and accepts null for unused sides.
                        val img: Drawable? = ContextCompat.getDrawable(
                            this@MyActivities, R.drawable.ic_left_white_arrow
                        )
                        binding.btnPrevious.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
                        val img2: Drawable? = ContextCompat.getDrawable(
                            this@MyActivities, R.drawable.ic_right_black_arrow
                        )
                        binding.btnUpcoming.setCompoundDrawablesWithIntrinsicBounds(null, null, img2, null)
                    }
                    1 -> today()
                    2 -> {
                        binding.relUpcoming.setBackgroundColor(Color.BLACK)
                        binding.btnUpcoming.setTextColor(Color.WHITE)
                        binding.relPrevious.setBackgroundColor(Color.WHITE)
                        binding.btnPrevious.setTextColor(Color.BLACK)
                        binding.relToday.setBackgroundColor(Color.WHITE)
                        binding.btnToday.setTextColor(Color.BLACK)
                        val img: Drawable? = ContextCompat.getDrawable(
                            this@MyActivities, R.drawable.ic_right_white_arrow)
                        binding.btnUpcoming.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
                        val img1: Drawable? = ContextCompat.getDrawable(
                            this@MyActivities, R.drawable.ic_left_black_arrow)
                        binding.btnPrevious.setCompoundDrawablesWithIntrinsicBounds(img1, null, null, null)

                    }
                }
            }
        })



    }

    /**
     * Paints the strip with today selected and both side tabs unselected, so both arrows use the
     * black variants. It reads binding, so it may only be called once onCreate has assigned it.
     */
    fun today() {
        binding.relToday.setBackgroundColor(Color.BLACK)
        binding.btnToday.setTextColor(Color.WHITE)
        binding.relPrevious.setBackgroundColor(Color.WHITE)
        binding.btnPrevious.setTextColor(Color.BLACK)
        val img: Drawable? = ContextCompat.getDrawable(this@MyActivities, R.drawable.ic_left_black_arrow)
        binding.btnPrevious.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
        val img2: Drawable? = ContextCompat.getDrawable(this@MyActivities, R.drawable.ic_right_black_arrow)
        binding.btnUpcoming.setCompoundDrawablesWithIntrinsicBounds(null, null, img2, null)
        binding.relUpcoming.setBackgroundColor(Color.WHITE)
        binding.btnUpcoming.setTextColor(Color.BLACK)
    }

    /**
     * Supplies the pager's pages, mapping position 0 to previous, 1 to today and 2 to upcoming.
     * FragmentStateAdapter calls createFragment to build a fragment for a position when the pager
     * needs it.
     */
    private class FragmentSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        /**
         * Three pages, so valid positions are 0 to 2, matching the three tab buttons and the cases
         * handled in onPageSelected.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> PreviousMyActivity()
                1 -> TodayMyActivity()
                2 -> UpcomingMyActivity()
                else -> Fragment()
            }
        }
    }

}
