/*
 * Shows the customer's upcoming tee bookings in a scrolling list and lets the user open one for
 * cancellation. The fragment builds the adapter over the view model's list and starts the first
 * request. It then observes the list and the loading state to refresh the adapter and a loading
 * dialog. Downward scrolls pass layout-manager counts to the view model's pagination, and a result
 * from the cancel screen updates the check-in status of matching rows in place.
 */
package com.cytaRo.ui.myTeeTime.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.adapter.AdapterUpcomingTeeTime
import com.cytaRo.databinding.FragmentUpcomingBinding
import com.cytaRo.models.data.MyTeeTimeResponse
import com.cytaRo.ui.myTeeTime.cancelTeeTime.MyTeeTimeCancelActivity
import com.cytaRo.util.Utils
import java.io.Serializable

class Upcoming : Fragment() {
    /**
     * Holds the last non-empty list the view model delivered, and onActivityResult searches it by
     * booking ID.
     */
    var list = ArrayList<MyTeeTimeResponse.Record.TeeBooking>()
    private lateinit var viewModel: UpcomingViewModel
    private var _binding: FragmentUpcomingBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: AdapterUpcomingTeeTime
    private var textResult: TextView? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View  {
        _binding = FragmentUpcomingBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(UpcomingViewModel::class.java)
        // Must come after the view model lookup, because the adapter is built on its list value.
        // It must also come before the observers, which call adapter.addData.
        setAdapter()
        viewModel.getUpComingHistory()
        viewModel.myTeeTimeListLiveData.observe(viewLifecycleOwner, Observer {
            // An empty delivery leaves the previous list and the no-record text unchanged, but it
            // is still passed to the adapter.
            if (it.size != 0) {
                list = it
                binding.tvNoRecord.visibility = View.GONE
            }
            adapter.addData(it)
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                Utils.showLoadingDialog("Loading Please wait...", activity)
            } else {
                Utils.hideLoadingDialog(activity)
            }
        })
        binding.rvUpcoming.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can request another page; upward and horizontal movement
                // is ignored.
                if (dy > 0) {
                    viewModel.visibleItemCount = linearLayoutManager.childCount
                    viewModel.totalItemCount = linearLayoutManager.itemCount
                    viewModel.pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                    viewModel.pagination()
                }
            }
        })
        return binding.root
    }

    companion object {
        fun newInstance(): Upcoming {
            return Upcoming()
        }
    }

    private fun setAdapter() {
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvUpcoming.layoutManager = linearLayoutManager
        // The view model's list LiveData must already hold a value, or the !! throws.
        adapter = AdapterUpcomingTeeTime(viewModel.myTeeTimeListLiveData.value!!, object : AdapterUpcomingTeeTime.OnItemClickListener {
            override fun onClickMyTeeTime(myTeeTimeList: MyTeeTimeResponse.Record.TeeBooking) {
                val intent = Intent(activity, MyTeeTimeCancelActivity::class.java)
                intent.putExtra("myteetimeList", myTeeTimeList as Serializable)
                intent.putExtra("listType", viewModel.viewType)
                // The booking and the view model's viewType go to the cancel screen, and its reply
                // returns through onActivityResult.
                startActivityForResult(intent, 111)

            }

        })
        binding.rvUpcoming.adapter = adapter
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply must carry the booking under myteetimeList, or this non-null cast
            // throws.
            val model = data?.getSerializableExtra("myteetimeList") as MyTeeTimeResponse.Record.TeeBooking
            var listType: String? = null
            for (itemMyTeeTime in list) {
                // Bookings match by iD, so every row with that ID takes the returned
                // checkInStatus, and then the whole adapter is redrawn.
                if (itemMyTeeTime.iD == model.iD) {
                    itemMyTeeTime.checkInStatus = model.checkInStatus
                }
            }
            adapter.notifyDataSetChanged()
            if (data != null) {
                listType = data.getStringExtra("listType")
            }
            textResult?.text = listType
        }
    }
}
