/*
 * Shows a paged list of past purchases, the current balance and an optional start/end date filter,
 * with all data coming from PurchaseHistoryViewModel's LiveData. onCreateView builds the adapter
 * over the view model's list, asks for the first page, then wires observers and click handlers.
 * The date pickers report through the view model's listeners, whose signals make the fragment
 * format the shared calendar into labels and filter strings. The search button switches between
 * applying and clearing the filter. Downward scrolling feeds layout counts to the view model's
 * pagination, and tapping a receipt leads to a full-screen dialog once item details arrive.
 */
package com.cytaRo.ui.membership.ui.purchaseHistory

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cytaRo.R
import com.cytaRo.adapter.AdapterRecentPurchase
import com.cytaRo.databinding.FragmentPurchaseHistoryBinding
import com.cytaRo.dialogs.FullScreenDialog
import com.cytaRo.listeners.CallbackListener
import com.cytaRo.models.data.MembershipReceiptResponse
import com.cytaRo.models.data.Order
import com.cytaRo.util.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PurchaseHistoryFragment : Fragment(), CallbackListener {
    private lateinit var viewModel: PurchaseHistoryViewModel
    lateinit var adapter: AdapterRecentPurchase
    private var _binding: FragmentPurchaseHistoryBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    private lateinit var linearLayoutManager: LinearLayoutManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPurchaseHistoryBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model and its list outlive view recreation.
        viewModel = ViewModelProvider(this)[PurchaseHistoryViewModel::class.java]
        // Must follow the viewModel assignment, because setAdapter reads the list LiveData's
        // current value with !! and throws if it holds none.
        setAdapter()
        viewModel.getRecentPurchase()
        viewModel.currentBalance.observe(viewLifecycleOwner) {
            binding.tvCurrentBal.text = "$ ${Utils.getFormatedNumber(it)}"
        }
        viewModel.recentPurchaseViewModelListLiveData.observe(
            viewLifecycleOwner
        ) {
            // The empty-state label is toggled on each delivered list, while the adapter gets the
            // list either way.
            if (it.size != 0) {
                binding.tvNoRecord.visibility = View.GONE
            } else {
                binding.tvNoRecord.visibility = View.VISIBLE
            }
            adapter.addData(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                Utils.showLoadingDialog("Loading Please wait...", activity)
            } else {
                Utils.hideLoadingDialog(activity)
            }
        }
        viewModel.updateUiStartDateLiveData.observe(viewLifecycleOwner) {
            updateUiStartDate()
        }
        viewModel.updateUiEndDateLiveData.observe(viewLifecycleOwner) {
            updateDateUiEndDate()
        }
        viewModel.itemsOrdered.observe(viewLifecycleOwner) {
            openFullScreenDialogFragment(it)
        }
        // The picker opens on the date viewModel.cal currently holds, and dates after now cannot
        // be chosen.
        binding.tvStartDate.setOnClickListener {
            activity?.let {
                val datePickerDialog = DatePickerDialog(
                    it as Context, viewModel.dateSetListener, viewModel.cal.get(
                        Calendar.YEAR
                    ),
                    viewModel.cal.get(Calendar.MONTH),
                    viewModel.cal.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }
        }
        binding.tvEndDate.setOnClickListener {
            activity?.let {
                val datePickerDialog = DatePickerDialog(
                    it as Context, viewModel.dateSetListenerEndDate, viewModel.cal.get(
                        Calendar.YEAR
                    ),
                    viewModel.cal.get(Calendar.MONTH),
                    viewModel.cal.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                // The earliest selectable end date is whatever cal holds at tap time, normally the
                // last date picked, so an end date before the chosen start date is blocked.
                datePickerDialog.datePicker.minDate =
                    viewModel.cal.timeInMillis
                datePickerDialog.show()
            }
        }
        binding.search.setOnClickListener {
            // clearFilter true means a filter is applied and the clear icon is showing: the tap
            // empties both date strings, restores the labels, refetches and flips back to the
            // search icon. Otherwise the tap refetches using the dates already set and marks the
            // filter as applied. Both branches call clearData on the adapter and set pageIndex
            // back to 1.
            if (viewModel.clearFilter.value == true) {
                viewModel.startDate.value = ""
                viewModel.endDate.value = ""
                binding.tvEndDate.text = "End Date"
                binding.tvStartDate.text = "Start Date"
                viewModel.getRecentPurchase()
                // postValue is asynchronous, so the icon observer below runs on a later
                // main-thread pass, not within this click.
                viewModel.clearFilter.postValue(false)
                adapter.clearData()
                viewModel.pageIndex = 1
            } else {
                viewModel.getRecentPurchase()
                viewModel.clearFilter.postValue(true)
                adapter.clearData()
                viewModel.pageIndex = 1
            }

        }

        viewModel.clearFilter.observe(viewLifecycleOwner) {
            if (it) {
                binding.ivSearchClear.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_clear
                    )
                )
            } else {
                binding.ivSearchClear.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_search_white
                    )
                )
            }
        }
        // Request the next page while scrolling down
        binding.rvBillList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are reported. pagination decides from the visible count,
                // the total count and the first visible position whether to load more.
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
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvBillList.layoutManager = linearLayoutManager
        adapter = AdapterRecentPurchase(
            viewModel.recentPurchaseViewModelListLiveData.value!!,
            object : AdapterRecentPurchase.OnClickListener {
                override fun onClickViewReceipt(recentPurchaseModel: Order) {
                    // The order ID goes to the view model as a string, and the resulting
                    // itemsOrdered value opens the receipt dialog.
                    viewModel.getReceiptDetails(recentPurchaseModel.ID.toString())
                }

            }
        )
        binding.rvBillList.adapter = adapter
    }

    /**
     * Required by CallbackListener; received data is ignored here.
     */
    override fun onDataReceived(data: String) {

    }

    private fun openFullScreenDialogFragment(order: MembershipReceiptResponse.Record.Order) {
        val dialogFragment = FullScreenDialog(order)
        // The dialog is only shown while the fragment has an activity, and it is tagged
        // "signature" in that activity's fragment manager.
        activity?.let {
            dialogFragment.show(it.supportFragmentManager, "signature")
        }
    }

    /**
     * Formats cal twice: as dd-MM-yyyy for the label and as yyyy-MM-dd for the startDate filter.
     * For example, day 7 of month 9 displays as 07-09-… and is stored as …-09-07. Setting
     * clearFilter to false shows the search icon, so the next tap applies the filter.
     */
    private fun updateUiStartDate() {
        val myFormat = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        binding.tvStartDate.text = sdf.format(viewModel.cal.time)
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        viewModel.startDate.postValue(serverDateFormat.format(viewModel.cal.time))
        viewModel.clearFilter.postValue(false)
    }

    /**
     * Same as the start-date handling, but it writes the end label and endDate. Since cal is
     * shared, it reflects whichever picker set it last.
     */
    private fun updateDateUiEndDate() {
        val myFormat = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        binding.tvEndDate.text = sdf.format(viewModel.cal.time)
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        viewModel.endDate.postValue(serverDateFormat.format(viewModel.cal.time))
        viewModel.clearFilter.postValue(false)
    }
}
