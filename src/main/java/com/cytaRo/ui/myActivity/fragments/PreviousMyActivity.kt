/*
 * Lists past reservations in a RecyclerView fed from PreviousMyActivityViewModel. onCreateView
 * builds an adapter from the ViewModel's current list and reservation types, then starts both
 * loads. Each list emission appends rows and hides the empty-state text. Each reservation-type
 * emission rebuilds the adapter and layout manager through setAdapter. The loading flag drives the
 * shared progress dialog, and downward scrolls hand the layout manager's counts to the ViewModel
 * so pagination can decide whether to fetch the next page. Row clicks do nothing on this tab.
 */
package com.cytaRo.ui.myActivity.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.adapter.AdapterPreviousActivity
import com.cytaRo.databinding.FragmentPreviousMyActivityBinding
import com.cytaRo.models.data.MyActivityResponse
import com.cytaRo.models.data.ReservationTypeListResponse
import com.cytaRo.util.Utils

/** The golfer's past reservations (tab 0 of MyActivities). */
class PreviousMyActivity : Fragment() {
    private lateinit var viewModel: PreviousMyActivityViewModel
    private lateinit var adapter: AdapterPreviousActivity
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var rvPrevious: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPreviousMyActivityBinding.inflate(inflater, container, false)
        rvPrevious = binding.root.findViewById(R.id.rv_previous)
        val tvNoRecord = binding.root.findViewById<TextView>(R.id.tv_no_record)
        viewModel = ViewModelProvider(this)[PreviousMyActivityViewModel::class.java]
        // setAdapter must run before the observers below, since they call addData on the lateinit
        // adapter. It dereferences both LiveData values with !!, so the ViewModel has to give them
        // initial values.
        setAdapter()
        viewModel.getPreviousHistory()
        viewModel.getReservationTypeData()
        viewModel.myTeeTimeListLiveData.observe(viewLifecycleOwner) {
            // The no-record text is only ever hidden here, so it stays gone once any emission has
            // had rows.
            if (it.isNotEmpty()) tvNoRecord.visibility = View.GONE
            adapter.addData(it)
        }
        // The adapter takes both lists at construction, so a new type list means a new adapter
        // over the ViewModel's current values. The layout manager is replaced too, and the scroll
        // listener reads whichever one is current.
        viewModel.reservationTypeArrayListLiveData.observe(viewLifecycleOwner) { setAdapter() }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) Utils.showLoadingDialog("Loading Please wait...", activity) else Utils.hideLoadingDialog(activity)
        }
        rvPrevious.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (dy > 0) feed pagination. All three counts are written
                // before pagination() reads them.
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

    /**
     * Reassigns both linearLayoutManager and adapter, so the scroll listener and the list observer
     * always use the latest pair.
     */
    private fun setAdapter() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvPrevious.layoutManager = linearLayoutManager
        adapter = AdapterPreviousActivity(viewModel.myTeeTimeListLiveData.value!!, viewModel.reservationTypeArrayListLiveData.value!!,
            object : AdapterPreviousActivity.OnItemClickListener {
                override fun onClickMyTeeTime(
                    myTeeTimeList: MyActivityResponse.Record.TeeBooking,
                    reservationResourceType: ArrayList<ReservationTypeListResponse.Record.ReservationResourceType>
                ) {}
            })
        rvPrevious.adapter = adapter
    }
}
