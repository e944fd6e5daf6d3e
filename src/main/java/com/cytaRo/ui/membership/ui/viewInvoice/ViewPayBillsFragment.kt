/*
 * Shows a member's invoices in a paged list with the current balance, lets the user filter the
 * list by a date range, and downloads an invoice PDF to open in an outside viewer. The fragment
 * connects its binding views to ViewPayBillsViewModel. It observes the invoice list, loading flag,
 * date-update flags, filter state, balance and file to open, and it sends clicks and scroll
 * positions back to the view model. The date pickers write to the view model's shared calendar
 * through its listeners. The update methods then format that calendar once for display and once
 * for the request.
 */
package com.cytaRo.ui.membership.ui.viewInvoice

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.adapter.AdapterViewPayBill
import com.cytaRo.databinding.FragmentViewPayBillsBinding
import com.cytaRo.listeners.CallbackListener
import com.cytaRo.models.data.MembershipInvoice
import com.cytaRo.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ViewPayBillsFragment : Fragment(), CallbackListener {

    private var _binding: FragmentViewPayBillsBinding? = null

    /**
     * Throws if read while _binding is null, so use it only while the fragment's view exists.
     */
    private val binding get() = _binding!!
    lateinit var adapter: AdapterViewPayBill
    private lateinit var viewModel: ViewPayBillsViewModel
    /**
     * Matched in onRequestPermissionsResult to recognise the storage permission request made by
     * requestPermission.
     */
    private val PERMISSION_REQUEST_CODE = 200


    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentViewPayBillsBinding.inflate(inflater, container, false)
        viewModelStore.clear() // shown again (Back, after a payment): a new ViewModel, its invoices and balance read afresh
        viewModel = ViewModelProvider(this).get(ViewPayBillsViewModel::class.java)
        // Must run before the invoice observer is registered, because that observer calls adapter,
        // which setAdapter initialises.
        setAdapter()
        viewModel.fetchInvoices()

        // An empty list shows the no-record label. Every emission, empty or not, is passed to the
        // adapter.
        viewModel.invoiceListLiveData.observe(viewLifecycleOwner) { invoiceList ->

            if (invoiceList.size != 0) {
                binding.tvNoRecord.visibility = View.GONE
            } else {
                binding.tvNoRecord.visibility = View.VISIBLE
            }

            adapter.addDataToList(invoiceList)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) Utils.showLoadingDialog(
                "Loading Please wait...",
                activity
            ) else Utils.hideLoadingDialog(activity)
        }

        viewModel.updateUiStartDateLiveData.observe(viewLifecycleOwner) {
            if (it) updateUIStartDate()
        }

        viewModel.updateUiEndDateLiveData.observe(viewLifecycleOwner) {
            if (it) updateUIEndDate()
        }

        // True means a date filter is active, so the button shows the clear icon. False shows the
        // search icon, and the next tap applies the filter.
        viewModel.clearFilter.observe(viewLifecycleOwner){

            if(it){
                binding.ivSearchClear.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_clear))

            }else{
                binding.ivSearchClear.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_search_white))

            }

        }


        binding.tvStartDate.setOnClickListener {

            activity?.let { it1 ->
                DatePickerDialog(
                    it1,
                    viewModel.dateSetListener,
                    viewModel.cal[Calendar.YEAR],
                    viewModel.cal[Calendar.MONTH],
                    viewModel.cal[Calendar.DAY_OF_MONTH]
                ).run {
                    // Keeps future dates out of the start picker.
                    datePicker.maxDate = System.currentTimeMillis()
                    show()
                }
            }
        }

        binding.tvEndDate.setOnClickListener {
            activity?.let { it1 ->
                DatePickerDialog(
                    it1,
                    viewModel.dateSetListenerEndDate,
                    viewModel.cal[Calendar.YEAR],
                    viewModel.cal[Calendar.MONTH],
                    viewModel.cal[Calendar.DAY_OF_MONTH]
                ).apply {
                    datePicker.maxDate = System.currentTimeMillis()
                    // The end date cannot be earlier than the date last applied to viewModel.cal.
                    // That is normally the start date picked just before.
                    datePicker.minDate = viewModel.cal.timeInMillis
                    show()
                }
            }
        }



        // Works as a toggle. When a filter is active, it blanks both dates, restores the
        // placeholder labels and fetches the unfiltered list. Otherwise it fetches with the chosen
        // dates. In both cases the adapter is cleared first so old rows do not stay above the new
        // results.
        binding.search.setOnClickListener {

            if(viewModel.clearFilter.value == true){
                viewModel.startDate.value=""
                viewModel.endDate.value=""
                binding.tvEndDate.setText("End Date")
                binding.tvStartDate.setText("Start Date")
                adapter.clearData()
                viewModel.fetchInvoices()
                // postValue applies later on the main thread, so clearFilter.value still holds the
                // old state until then.
                viewModel.clearFilter.postValue(false)
                // Restarts paging from the first page for later pagination calls.
                viewModel.pageIndex = 1
            }else{
                adapter.clearData()
                viewModel.fetchInvoices()
                viewModel.clearFilter.postValue(true)
                viewModel.pageIndex = 1
            }
        }


        viewModel.currentBalance.observe(viewLifecycleOwner){

            binding.tvCurrentBal.setText("$ "+Utils.getFormatedNumber(it))

        }
        binding.rvBillList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are considered. The view model gets the visible count,
                // total count and first visible position so it can decide whether to load another
                // page.
                if(dy > 0){
                    viewModel.visibleItemCount = linearLayoutManager.childCount
                    viewModel.totalItemCount = linearLayoutManager.itemCount
                    viewModel.pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                    viewModel.pagination()
                }
            }
        })

        // Opening the file needs READ_EXTERNAL_STORAGE. Without it, the permission is requested,
        // and the result handler repeats the download so this observer fires again.
        viewModel.openFile.observe(viewLifecycleOwner) { file ->
            // Open the PDF file using a PDF viewer
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent(Intent.ACTION_VIEW)
                // Shares the file through a content URI whose authority is the package name plus
                // ".provider".
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    activity?.applicationContext?.packageName + ".provider",
                    file
                )
                try {
                    intent.setDataAndType(uri, "application/pdf")
                    // Lets the receiving viewer read the content URI.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    activity?.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "No PDF Reader Installed", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Request permission
                requestPermission()
            }
        }


        binding.btnMakePayment.setOnClickListener {

            Navigation.findNavController(binding.root).navigate(R.id.nav_to_make_payment)


        }




        return binding.root
    }

    private fun requestPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // For this request code, the download is repeated whatever the grant result. The
        // permission check in the openFile observer then decides again.
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                val invoice = viewModel.invoice.value
                viewModel.downloadPdf(invoice?.id.toString())
                return
            }
        }
    }


    private fun setAdapter(){

        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding.rvBillList.layoutManager = linearLayoutManager

        // The view model must already hold a non-null list when it is created. The cast below also
        // needs that list to be an ArrayList.
        val list: List<MembershipInvoice> = viewModel.invoiceListLiveData.value!!


        val listener = object : AdapterViewPayBill.OnClickListener {
            override fun onDownloadInvoice(invoice: MembershipInvoice) {
                viewModel.downloadPdf(invoice.id.toString())
                // Stores the chosen invoice so onRequestPermissionsResult can download it again
                // after the permission prompt.
                viewModel.invoice.postValue(invoice)
            }
        }

        adapter = AdapterViewPayBill(list as ArrayList<MembershipInvoice>,listener)
        binding.rvBillList.adapter = adapter
    }

    private fun updateUIStartDate(){
        // The screen uses day-month-year and the request uses month/day/year. For example, day 7
        // of month 2 shows as 07-02-yyyy and is sent as 02/07/yyyy.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        binding.tvStartDate.text = sdf.format(viewModel.cal.time)
        val apiFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

        viewModel.startDate.postValue(apiFormat.format(viewModel.cal.time))
        // Picking a date switches the button back to search, so the next tap applies the new
        // range.
        viewModel.clearFilter.postValue(false)
    }

    private fun updateUIEndDate(){
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        binding.tvEndDate.text = sdf.format(viewModel.cal.time)

        val apiFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        viewModel.endDate.postValue(apiFormat.format(viewModel.cal.time))
        viewModel.clearFilter.postValue(false)
    }

    /**
     * Needed to satisfy CallbackListener. Received data is ignored.
     */
    override fun onDataReceived(data: String) {
    }


}
