/*
 * Lists past tee times from PreviousViewModel in a RecyclerView. onCreateView sets up the layout
 * manager and an adapter that starts empty and ignores clicks, then starts the first fetch. Each
 * emitted list is appended to the adapter, and the empty-state text is hidden once rows arrive.
 * The loading flag toggles the shared progress dialog. Downward scrolls give the layout manager's
 * child, item and first-visible counts to the ViewModel's pagination.
 */
package com.cytaRo.ui.myTeeTime.fragments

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
import com.cytaRo.adapter.AdapterPreviousTeeTime
import com.cytaRo.databinding.FragmentPreviousBinding
import com.cytaRo.models.data.MyTeeTimeResponse
import com.cytaRo.util.Utils

/** The golfer's past tee times (tab 0 of MyTeeTimeActivity). */
class Previous : Fragment() {
    private lateinit var viewModel: PreviousViewModel
    private lateinit var adapter: AdapterPreviousTeeTime
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPreviousBinding.inflate(inflater, container, false)
        val rvPrevious = binding.root.findViewById<RecyclerView>(R.id.rv_previous)
        val tvNoRecord = binding.root.findViewById<TextView>(R.id.tv_no_record)
        viewModel = ViewModelProvider(this)[PreviousViewModel::class.java]
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rvPrevious.layoutManager = linearLayoutManager
        // The adapter starts with its own empty list and gets rows only through addData, so it is
        // built once and never rebuilt in this fragment.
        adapter = AdapterPreviousTeeTime(ArrayList(), object : AdapterPreviousTeeTime.OnItemClickListener {
            override fun onClickMyTeeTime(myTeeTimeList: MyTeeTimeResponse.Record.TeeBooking) {}
        })
        rvPrevious.adapter = adapter
        // The fetch starts before the observer is attached. A value LiveData receives in between
        // is still delivered once the observer subscribes and the view is active.
        viewModel.getPreviousHistory()
        viewModel.myTeeTimeListLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) tvNoRecord.visibility = View.GONE
            adapter.addData(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) Utils.showLoadingDialog("Loading Please wait...", activity) else Utils.hideLoadingDialog(activity)
        }
        rvPrevious.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls matter. For example, 10 rows on screen, 20 loaded and the
                // first visible at position 9 give the ViewModel 10, 20 and 9 to decide on the
                // next page.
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
}
