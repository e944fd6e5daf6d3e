/*
 * Shows a member's recent purchases in a vertical list backed by RecentPurchaseViewModel, and
 * opens a full-screen receipt dialog for a chosen order. onViewCreated builds a fresh ViewModel,
 * starts the first page request, sets up the adapter and then observes three LiveData values. The
 * purchase list feeds the adapter and the empty-state text, the loading flag shows or hides a
 * loading dialog, and a fetched receipt order opens the dialog. A scroll listener copies the
 * layout manager's positions into the ViewModel and asks it to load the next page.
 */
package com.cytaRo.ui.membership.ui.membershipOverview.recentPurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cytaRo.adapter.AdapterRecentPurchase
import com.cytaRo.databinding.RecentPurchaseFragmentBinding
import com.cytaRo.dialogs.FullScreenDialog
import com.cytaRo.listeners.CallbackListener
import com.cytaRo.models.data.MembershipReceiptResponse
import com.cytaRo.models.data.Order
import com.cytaRo.util.Utils

class RecentPurchaseFragment : Fragment(), CallbackListener {
    private var _binding: RecentPurchaseFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var viewModel: RecentPurchaseViewModel
    lateinit var adapter: AdapterRecentPurchase

    companion object {
        fun newInstance(): RecentPurchaseFragment {
            return RecentPurchaseFragment()
        }
    } 
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecentPurchaseFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModelStore.clear() // shown again (Back): a new ViewModel, not the old one's lists and last receipt
        // The ViewModel must exist before setAdapter, which reads its list value and routes clicks
        // to it.
        viewModel = ViewModelProvider(this).get(RecentPurchaseViewModel::class.java)
        viewModel.getRecentPurchase()
        setAdapter()

        viewModel.recentPurchaseViewModelListLiveData.observe(viewLifecycleOwner){
            // An empty list shows the no-record text, but every emission is still handed to the
            // adapter.
            if(it.size!=0){
                binding.tvNoRecord.visibility=View.GONE
            }
            else{
                binding.tvNoRecord.visibility=View.VISIBLE
            }
            adapter.addData(it)
        }

        viewModel.loading.observe(
            viewLifecycleOwner) { loading: Boolean ->
            if (loading) {
                Utils.showLoadingDialog("Loading Please wait...",activity)
            } else {
                Utils.hideLoadingDialog(activity)

            }
        }

        viewModel.itemsOrdered.observe(viewLifecycleOwner){
            // Each new receipt value opens its own dialog.
            openFullScreenDialogFragment(it)
        }

        // Request the next page when scrolling down near the end of the list
        binding.rvRecentPurchase.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are considered, so scrolling up never requests a page.
                if (dy > 0) {
                    viewModel.visibleItemCount = linearLayoutManager.childCount
                    viewModel.totalItemCount = linearLayoutManager.itemCount
                    viewModel.pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                    // Example: 5 visible rows starting at position 15 with 20 items loaded gives 5
                    // + 15 >= 20, so pagination may fetch the next page.
                    viewModel.pagination()
                }
            }

        })

    }

    private fun setAdapter(){
        linearLayoutManager= LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        binding.rvRecentPurchase.layoutManager= linearLayoutManager
        // Starts from the list value the ViewModel's LiveData holds at this moment; later
        // emissions arrive through the observer above.
        adapter= AdapterRecentPurchase(viewModel.recentPurchaseViewModelListLiveData.value!!,object:
            AdapterRecentPurchase.OnClickListener{
            override fun onClickViewReceipt(recentPurchaseModel: Order) {
                // The receipt does not come back here; it arrives through itemsOrdered and opens
                // the dialog.
                viewModel.getReceiptDetails(recentPurchaseModel.ID.toString())
            }

        })
        binding.rvRecentPurchase.adapter=adapter
    }

    private fun openFullScreenDialogFragment(order:MembershipReceiptResponse.Record.Order) {
        val dialog = FullScreenDialog(order)
        // If the fragment has no activity, the dialog is not shown.
        activity?.let { dialog.show(it.supportFragmentManager, "signature") }
    }

    override fun onDataReceived(data: String) {
    }


}
