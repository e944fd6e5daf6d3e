/*
 * Shows a paged, date-filterable list of membership payments together with the current balance,
 * and keeps all state in a fragment-scoped view model. onActivityCreated builds the list, starts
 * the first load, and observes the view model's live data for balance, list contents, loading
 * state, filter mode and picked dates. Both date pickers share the view model's single calendar
 * and listeners, and the fragment formats that calendar whenever an update-date live data emits.
 * The search button either applies the picked dates or clears them. Each press resets the adapter
 * and page index to 1 and reloads. Downward scrolls pass layout counts to the view model's
 * pagination.
 */
package com.cytaRo.ui.membership.ui.paymentHistory

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.adapter.AdapterPaymentHistory
import com.cytaRo.databinding.PaymentHistoryFragmentBinding
import com.cytaRo.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PaymentHistoryFragment : Fragment() {
    companion object {
        fun newInstance() = PaymentHistoryFragment()
    }

    private lateinit var viewModel: PaymentHistoryViewModel
    private lateinit var adapter: AdapterPaymentHistory
    private lateinit var linearLayoutManager: LinearLayoutManager

    private var _binding: PaymentHistoryFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PaymentHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to this fragment keeps the same view model, and so its calendar, dates and page
        // index, across configuration changes.
        viewModel = ViewModelProvider(this).get(PaymentHistoryViewModel::class.java)

        // Must run before the first load and the list observer, because that observer calls
        // adapter.addData on the lateinit adapter.
        setAdapter()
        viewModel.getPaymentHistory()

        viewModel.updateUiStartDateLiveData.observe(viewLifecycleOwner, Observer {
            updateUiStartDate()
        })

        viewModel.updateUiEndDateLiveData.observe(viewLifecycleOwner, Observer {
            updateUiEndDate()
        })

        viewModel.currentBalance.observe(viewLifecycleOwner, Observer {
            binding.tvCurrentBal.text = "$ " + Utils.getFormatedNumber(it)
        })

        viewModel.membershipPaymentHistoryListLiveData.observe(viewLifecycleOwner, Observer {
            // An empty result shows the no-record label, but the empty list is still passed to the
            // adapter.
            if (it.size != 0)
                binding.tvNoRecord.visibility = View.GONE
            else
                binding.tvNoRecord.visibility = View.VISIBLE

            adapter.addData(it)
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it)
                Utils.showLoadingDialog("Loading Please wait...", activity)
            else
                Utils.hideLoadingDialog(activity)
        })

        binding.tvStartDate.setOnClickListener {
            activity?.let {
                // Opens at whatever date the shared calendar holds, and max date stops picks after
                // today.
                val dialog = DatePickerDialog(
                    it, viewModel.dateSetListener,
                    viewModel.cal.get(Calendar.YEAR),
                    viewModel.cal.get(Calendar.MONTH),
                    viewModel.cal.get(Calendar.DAY_OF_MONTH)
                )
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }
        }

        binding.tvEndDate.setOnClickListener {
            activity?.let {
                val dialog = DatePickerDialog(
                    it, viewModel.dateSetListenerEndDate,
                    viewModel.cal.get(Calendar.YEAR),
                    viewModel.cal.get(Calendar.MONTH),
                    viewModel.cal.get(Calendar.DAY_OF_MONTH)
                )

                dialog.datePicker.maxDate = System.currentTimeMillis()
                // The lower bound is the shared calendar's time when the dialog opens, so the end
                // date cannot come before the date last picked in either dialog.
                dialog.datePicker.minDate = viewModel.cal.timeInMillis
                dialog.show()
            }
        }

        binding.lnrSearch.setOnClickListener {
            // clearFilter true means the button shows the clear icon, so a tap empties both dates,
            // restores the placeholder labels and reloads page 1 unfiltered. Otherwise the tap
            // reloads page 1 with the current dates and switches to clear mode.
            if (viewModel.clearFilter.value == true) {
                viewModel.startDate.value = ""
                viewModel.endDate.value = ""
                binding.tvEndDate.text = "End Date"
                binding.tvStartDate.text = "Start Date"
                adapter.clearData()
                viewModel.pageIndex = 1
                viewModel.getPaymentHistory()
                // postValue updates the icon asynchronously on the main thread, after this reload
                // has already started.
                viewModel.clearFilter.postValue(false)
            } else {
                adapter.clearData()
                viewModel.pageIndex = 1
                viewModel.getPaymentHistory()
                viewModel.clearFilter.postValue(true)
            }
        }

        viewModel.clearFilter.observe(viewLifecycleOwner, Observer {
            if (it)
                binding.ivSearchClear.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear))
            else
                binding.ivSearchClear.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_white))
        })

        binding.rvPaymentHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward scrolls never trigger pagination, so more pages load only while moving
                // toward the end of the list.
                if (dy > 0) //check for scroll down
                {
                    viewModel.visibleItemCount = linearLayoutManager.childCount
                    viewModel.totalItemCount = linearLayoutManager.itemCount
                    viewModel.pastVisibleItems = (
                        linearLayoutManager
                            .findFirstVisibleItemPosition()
                    )
                    viewModel.pagination()
                }
            }
        })
    }

    private fun setAdapter() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvPaymentHistory.layoutManager = linearLayoutManager
        // The !! fails if the list live data has no value yet, so the view model must initialise
        // it before this fragment's view is set up.
        adapter = AdapterPaymentHistory(viewModel.membershipPaymentHistoryListLiveData.value!!)
        binding.rvPaymentHistory.adapter = adapter
    }

    /**
     * Formats the same calendar time twice: dd-MM-yyyy for the label and yyyy-MM-dd for the value
     * stored in startDate. Locale.US keeps the digits stable across device locales.
     */
    private fun updateUiStartDate() {
        val myFormat = "dd-MM-yyyy"
        val dateFormat = SimpleDateFormat(myFormat, Locale.US)
        binding.tvStartDate.text = dateFormat.format(viewModel.cal.time)
        val myFormat2 = "yyyy-MM-dd"
        val dateFormat2 = SimpleDateFormat(myFormat2, Locale.US)
        viewModel.startDate.postValue(dateFormat2.format(viewModel.cal.time))

        // Picking a date puts the button back in search mode, so the next tap applies the new
        // range rather than clearing it.
        viewModel.clearFilter.postValue(false)
    }

    private fun updateUiEndDate() {
        val myFormat = "dd-MM-yyyy"
        val dateFormat = SimpleDateFormat(myFormat, Locale.US)
        binding.tvEndDate.text = dateFormat.format(viewModel.cal.time)
        val myFormat2 = "yyyy-MM-dd"
        val dateFormat2 = SimpleDateFormat(myFormat2, Locale.US)
        // The end date is read from the same calendar as the start date, so it is the calendar's
        // state after the end picker's listener runs.
        viewModel.endDate.postValue(dateFormat2.format(viewModel.cal.time))

        viewModel.clearFilter.postValue(false)
    }

}
