/*
 * Shows a paged list of upcoming activity bookings in a RecyclerView, with the data held by
 * UpcomingMyActivityViewModel. When the view is created, the fragment builds an adapter from the
 * view model's current list and reservation types. It then asks for the first page and the types,
 * and rebuilds the adapter once the types arrive. Downward scrolling hands layout positions to the
 * view model, which decides whether to load more. Tapping a row opens the cancel screen, and an OK
 * result there clears the list and reloads it.
 */
package com.cytaRo.ui.myActivity.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cytaRo.adapter.AdapterUpcomingActivity
import com.cytaRo.databinding.FragmentUpcomingMyActivityBinding
import com.cytaRo.models.data.MyActivityResponse
import com.cytaRo.models.data.ReservationTypeListResponse
import com.cytaRo.ui.myActivity.cancelMyAcitivities.myAcitivitiesCancelActivity
import com.cytaRo.ui.myTeeTime.fragments.UpcomingMyActivityViewModel
import com.cytaRo.util.Utils

import java.io.Serializable

class UpcomingMyActivity : Fragment() {
    private var _binding: FragmentUpcomingMyActivityBinding? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: UpcomingMyActivityViewModel
    private lateinit var adapter: AdapterUpcomingActivity
    private var launchVoucherActivity: ActivityResultLauncher<Intent>? = null

    companion object {

        fun newInstance(): UpcomingMyActivity {
            val myTeeTimeFragment = UpcomingMyActivity()
            return myTeeTimeFragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpcomingMyActivityBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(UpcomingMyActivityViewModel::class.java)
        // Has to run after viewModel is assigned, because setAdapter reads both LiveData values
        // with !!, so the view model must give them non-null starting values. It also has to run
        // before any observer calls adapter.addData.
        setAdapter()
        viewModel.getUpComingHistory()
        viewModel.getReservationTypeData()
        viewModel.myTeeTimeListLiveData.observe(viewLifecycleOwner) {
            // An empty page leaves tvNoRecord as it is; this code only ever hides the label.
            if (it.size != 0) {
                binding.tvNoRecord.visibility = View.GONE
            }
            adapter.addData(it)
        }
        viewModel.reservationTypeArrayListLiveData.observe(viewLifecycleOwner) {
            // Each change of reservation types replaces both the adapter and linearLayoutManager
            // with new ones built from the current LiveData values. The scroll listener reads the
            // field on every scroll, so it follows the replacement.
            setAdapter()

        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if(it) {
                Utils.showLoadingDialog("Loading Please wait...", activity)
            }else{
                Utils.hideLoadingDialog(activity)
            }
        }
        // Feed scroll state to the view model so it can load the next page
        binding.rvUpcoming.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count. For example, with 10 rows loaded and 5 on screen
                // starting at position 5, the view model gets 5, 10 and 5.
                if (dy > 0) {
                    viewModel.visibleItemCount = linearLayoutManager.getChildCount()
                    viewModel.totalItemCount = linearLayoutManager.getItemCount()
                    viewModel.pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                    viewModel.pagination()
                }
            }
        })
        launchVoucherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Clearing first stops the reloaded first page from being appended after the old
                // rows.
                adapter.clearData()
                viewModel.getUpComingHistory()
            }
        }

        return binding.root
    }
    private fun setAdapter() {
        linearLayoutManager =
            LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false
            )
        binding.rvUpcoming.layoutManager = linearLayoutManager

        adapter = AdapterUpcomingActivity(
            viewModel.myTeeTimeListLiveData.value!!,
            viewModel.reservationTypeArrayListLiveData.value!!,
            object : AdapterUpcomingActivity.OnItemClickListener {
                override fun onClickMyTeeTime(
                    myTeeTimeList: MyActivityResponse.Record.TeeBooking,
                    reservationResourceType: ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>
                ) {
                    val intent = Intent(activity, myAcitivitiesCancelActivity::class.java)
                    // The cast selects the Serializable overload of putExtra. It throws
                    // ClassCastException if TeeBooking does not implement Serializable.
                    intent.putExtra("myteetimeList", myTeeTimeList as Serializable)
                    intent.putExtra("listType", viewModel.viewType)
                    intent.putExtra(
                        "reservationResourceTypeData",
                        reservationResourceType
                    )
                    // The launcher is assigned later in onCreateView than setAdapter, but a click
                    // can only arrive after onCreateView returns, so it is set by then.
                    launchVoucherActivity!!.launch(intent)

                }

            })
        binding.rvUpcoming.adapter = adapter

    }

}
