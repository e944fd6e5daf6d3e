/*
 * Lists the day's reservations through UpcomingMyActivityViewModel with viewType set to "today",
 * and opens the cancel screen for a tapped row. onCreateView sets the view type, builds the
 * adapter, then fetches the reservations and the reservation types. List emissions append rows,
 * type emissions rebuild the adapter, and the loading flag toggles the progress dialog. Downward
 * scrolls pass the layout manager's counts to pagination. A row tap launches
 * myAcitivitiesCancelActivity with the booking, the view type and the types. A RESULT_OK answer
 * clears the rows and reloads from page one.
 */
package com.cytaRo.ui.myActivity.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.adapter.AdapterTodayActivity
import com.cytaRo.databinding.FragmentTodayMyActivityBinding
import com.cytaRo.models.data.MyActivityResponse
import com.cytaRo.models.data.ReservationTypeListResponse
import com.cytaRo.ui.myActivity.cancelMyAcitivities.myAcitivitiesCancelActivity
import com.cytaRo.ui.myTeeTime.fragments.UpcomingMyActivityViewModel
import com.cytaRo.util.Utils
import java.io.Serializable

/** The golfer's reservations of today (tab 1 of MyActivities); the upcoming tab's ViewModel asked for "today". */
class TodayMyActivity : Fragment() {
    private lateinit var viewModel: UpcomingMyActivityViewModel
    private lateinit var adapter: AdapterTodayActivity
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var rvToday: RecyclerView
    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val launchCancel = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Clearing the adapter and resetting pageIndex to 1 before refetching makes the reload
            // start from the first page. Otherwise the next page would be appended to rows that no
            // longer match the server.
            adapter.clearData()
            viewModel.pageIndex = 1
            viewModel.getUpComingHistory()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTodayMyActivityBinding.inflate(inflater, container, false)
        rvToday = binding.root.findViewById(R.id.rv_today)
        val tvNoRecord = binding.root.findViewById<TextView>(R.id.tv_no_record)
        viewModel = ViewModelProvider(this)[UpcomingMyActivityViewModel::class.java]
        // Set before anything reads it. The same value is passed to the cancel screen as the
        // listType extra.
        viewModel.viewType = "today"
        setAdapter()
        viewModel.getUpComingHistory()
        viewModel.getReservationTypeData()
        viewModel.myTeeTimeListLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) tvNoRecord.visibility = View.GONE
            // Each emission is appended rather than swapped in, which is why the reload after a
            // cancel clears the adapter first.
            adapter.addData(it)
        }
        viewModel.reservationTypeArrayListLiveData.observe(viewLifecycleOwner) { setAdapter() }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) Utils.showLoadingDialog("Loading Please wait...", activity) else Utils.hideLoadingDialog(activity)
        }
        rvToday.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls update the counts, and pagination() reads them right
                // after.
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

    private fun setAdapter() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvToday.layoutManager = linearLayoutManager
        adapter = AdapterTodayActivity(viewModel.myTeeTimeListLiveData.value!!, viewModel.reservationTypeArrayListLiveData.value!!,
            object : AdapterTodayActivity.OnItemClickListener {
                override fun onClickMyTeeTime(
                    myTeeTimeList: MyActivityResponse.Record.TeeBooking,
                    reservationResourceType: ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>
                ) {
                    val intent = Intent(activity, myAcitivitiesCancelActivity::class.java)
                    // The cast picks the Serializable overload of putExtra. The cancel screen
                    // reads the booking back with getSerializableExtra under the same key.
                    intent.putExtra("myteetimeList", myTeeTimeList as Serializable)
                    intent.putExtra("listType", viewModel.viewType)
                    // This ArrayList goes in as a Serializable. The cancel screen matches it
                    // against the booking's slots to name the game and courts.
                    intent.putExtra("reservationResourceTypeData", reservationResourceType)
                    launchCancel.launch(intent)
                }
            })
        rvToday.adapter = adapter
    }
}
