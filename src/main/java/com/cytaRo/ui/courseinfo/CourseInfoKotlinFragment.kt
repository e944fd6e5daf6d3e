/*
 * Shows the selected course's header and menu, and opens its social pages. onCreateView binds a
 * fragment-scoped CourseInfoViewModel, has it fill the logo, name and address views, then starts
 * loadAppSettings. When appSettingDataLoadSuccess turns true, the menu list is built, and
 * pull-to-refresh reloads the settings. A social icon tap goes to the view model, which raises a
 * tap LiveData that the fragment observes. Twitter then opens in FollowTwitterActivity and the
 * other pages through Utils.showWebUrl.
 */
package com.cytaRo.ui.courseinfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytaRo.adapter.AdapterOldFlowCourseInfo
import com.cytaRo.databinding.FragmentCourseInfoKotlinBinding
import com.cytaRo.ui.courseMenu.FollowTwitterActivity
import com.cytaRo.ui.courseSelected.CourseKotlinActivity
import com.cytaRo.util.Utils

/**
 * Course home (layout fragment_course_info_kotlin): the course's logo, name and address from
 * CourseInfoViewModel and, once the club's app settings are in, the course menu built by
 * CourseInfoOption.createCourseInfoOption().
 */
class CourseInfoKotlinFragment : Fragment() {
    private lateinit var binding: FragmentCourseInfoKotlinBinding
    private lateinit var viewModel: CourseInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCourseInfoKotlinBinding.inflate(inflater, container, false)
        // Scoped to the fragment, so the view model survives a rebuilt view but not the fragment
        // itself.
        viewModel = ViewModelProvider(this).get(CourseInfoViewModel::class.java)
        binding.courseInfoModel = viewModel
        binding.rvCourseInfoOption.layoutManager = LinearLayoutManager(requireContext())

        viewModel.setCourseInfo(binding.courseInfoLogo, binding.courseInfoName, binding.courseInfoAddress, requireActivity())
        // Tied to viewLifecycleOwner, so the observer goes away with the view. If the flag is
        // already true when a new view is built, it is redelivered and the menu is rebuilt.
        viewModel.appSettingDataLoadSuccess.observe(viewLifecycleOwner) { loaded ->
            if (loaded) showCourseMenu()
        }
        binding.imgTwitter.setOnClickListener { viewModel.twitterOnClick() }
        binding.imgFacebook.setOnClickListener { viewModel.facebookOnClick() }
        binding.imgInstagram.setOnClickListener { viewModel.instagramOnClick() }
        onTap(viewModel.startTwitterActivity) {
            startActivity(Intent(requireContext(), FollowTwitterActivity::class.java).putExtra("WebViewUrl", viewModel.twitterLink))
        }
        onTap(viewModel.startFacebookActivity) { Utils.showWebUrl(requireActivity(), viewModel.facebookLink, null) }
        onTap(viewModel.startInstagramActivity) { Utils.showWebUrl(requireActivity(), viewModel.instagramLink, null) }
        binding.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is hidden at once rather than when the settings arrive. The
            // result arrives later through appSettingDataLoadSuccess.
            binding.swipeRefresh.isRefreshing = false
            viewModel.loadAppSettings()
        }
        viewModel.loadAppSettings()
        return binding.root
    }

    /** Opens a social page once per tap: the tap's LiveData is spent, so a rebuilt view does not open it again. */
    private fun onTap(tapped: MutableLiveData<Boolean>, open: () -> Unit) = tapped.observe(viewLifecycleOwner) {
        if (it) {
            // Setting the value inside its own observer re-notifies it with false, which the if
            // ignores.
            tapped.value = false
            open()
        }
    }

    private fun showCourseMenu() {
        // The options are built fresh on each successful settings load, so a refresh replaces the
        // adapter with a new list.
        val options = CourseInfoOption().createCourseInfoOption()
        binding.rvCourseInfoOption.adapter = AdapterOldFlowCourseInfo(options, object : AdapterOldFlowCourseInfo.OnItemClickListener {
            // The host activity must be CourseKotlinActivity for this cast to hold.
            override fun onItemClicked(option: CourseInfoOption) {
                (requireActivity() as CourseKotlinActivity).openCourseOption(option.option)
            }
        })
    }
}
