/*
 * Shows a searchable, paginated member directory and sends taps and refine results on to other
 * screens. The fragment gets a DirectoryViewModel, builds the adapter over the view model's
 * current list, and then observes that list and a loading flag. The search box, the refine
 * screen's result and downward scrolling each ask the view model for data. Text searches run only
 * for empty text or three or more characters, and only while nothing is loading. Emitted pages are
 * appended to the adapter, so each fresh search clears the adapter first.
 */
package com.cytaRo.ui.membership.ui.directory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.adapter.AdapterDirectory
import com.cytaRo.databinding.FragmentDirectoryBinding
import com.cytaRo.models.data.DirectoryResponse
import com.cytaRo.ui.membership.ui.directory.directoryMembershipDetails.DirectoryMembershipDetailsActivity
import com.cytaRo.ui.membership.ui.directory.refineScreen.RefineActivity
import com.cytaRo.util.Utils
import java.io.Serializable

class DirectoryFragment : Fragment() {
    private var _binding: FragmentDirectoryBinding? = null

    /**
     * Throws if read while _binding is null, so use it only after onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: AdapterDirectory
    private lateinit var viewModel: DirectoryViewModel

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Search text returned by the refine screen; it is also written back into the search box.
     */
    var selectedAlphabet: String = ""


    /**
     * Field name passed to setSearchFields. The refine screen's labels are mapped to names without
     * spaces.
     */
    var selectedSpvalue: String = ""

    /**
     * The request code is not checked, so any RESULT_OK result is read as a refine result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.extras?.let {
                    // Retrieve the value as a String
                    val alphabet = it.getString("selectedAlphabetd")
                    val spinnerValue = it.getString("selectedSpinnervalue")

                    if (alphabet != null) {
                        selectedAlphabet = alphabet

                    }

                    // Check if spinnerValue is not null before assigning

                       if (spinnerValue != null) {
                           selectedSpvalue = spinnerValue

                       }

                    // Maps "First Name" to "FirstName" and "Last Name" to "LastName". Any other
                    // non-null value is kept as it is.
                    if (spinnerValue.equals("First Name")){
                        selectedSpvalue = "FirstName"
                    }else if(spinnerValue.equals("Last Name")){
                        selectedSpvalue = "LastName"
                    }




                }
            }
            // Cleared first because the list observer appends rows rather than replacing them.
            adapter.clearData()
            viewModel.setSearchText(selectedAlphabet)
            viewModel.setSearchFields(selectedSpvalue)
            // setText below fires afterTextChanged, which loads by itself when nothing is loading
            // and the text is empty or at least three characters long. For "ab" the watcher skips,
            // so getlist runs here instead. For "abc" only the watcher loads, so the list is not
            // fetched twice.
            val watcherLoads = viewModel.loading.value == false &&
                    (selectedAlphabet.isEmpty() || selectedAlphabet.length >= 3)
            binding.edtMemberSearch.setText(selectedAlphabet)
            if (!watcherLoads) viewModel.getlist(selectedAlphabet)

            adapter.notifyDataSetChanged()

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDirectoryBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(DirectoryViewModel::class.java)

        // Must run after viewModel is assigned, because the adapter is built from the view model's
        // list value.
        setAdapter()
        // First load with an empty search text.
        viewModel.getlist("")

        viewModel.directorylistLiveData.observe(viewLifecycleOwner, Observer {
            // An empty emission shows the no-record label but leaves any rows already shown.
            if (!it.isEmpty()) {
                binding.tvNoRecord.visibility = View.GONE
                adapter.addData(it!!)
            } else {
                binding.tvNoRecord.visibility = View.VISIBLE
            }
        })


        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it)
                Utils.showLoadingDialog("Loading Please wait...", activity)
            else
                Utils.hideLoadingDialog(activity)
        })


        binding.edtMemberSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val searchText = s.toString()

                try {
                    // Edits made while a load is running are ignored, and texts of one or two
                    // characters never trigger a fetch.
                    if (!viewModel.loading.value!!) {
                        if (searchText.isEmpty()) {
                            // Resets the page and the total before a new search so that pagination
                            // starts again from the first page.
                            viewModel.setPage(1) // Reset to the first page
                            viewModel.totalPageSize.setValue(0)
                            adapter.clearData()

                            viewModel.getlist("")

                            viewModel.setSearchText(searchText)

                        }
                        if (searchText.length >= 3) {
                            viewModel.setPage(1)
                            viewModel.totalPageSize.setValue(0)
                            adapter.clearData()
                            viewModel.getlist(searchText)

                            viewModel.setSearchText(searchText)

                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the search steps is logged and the edit is dropped.
                    Log.e("Exception", e.message.toString())
                }

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.ivSearchClear.setOnClickListener {
            adapter.clearData()
            binding.edtMemberSearch.setText("") // its text watcher loads the list
        }

        binding.filterLayout.setOnClickListener {
            val intent = Intent(activity, RefineActivity::class.java)
            // The result comes back through onActivityResult above.
            startActivityForResult(intent, 111)

        }

        binding.rvDirectoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls report the layout manager's counts. pagination() then
                // decides whether to fetch the next page.
                if (dy > 0) {
                    viewModel.setVisibleItemCount(linearLayoutManager.childCount)
                    viewModel.setTotalItemCount(linearLayoutManager.itemCount)
                    viewModel.setPastVisibleItems(linearLayoutManager.findFirstVisibleItemPosition())
                    viewModel.pagination()
                }
            }
        })


        return binding.root
    }

    fun setAdapter() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvDirectoryList.layoutManager = linearLayoutManager
        // The value must be non-null when this runs, and the cast assumes the view model stores an
        // ArrayList.
        adapter = AdapterDirectory(
            viewModel.directorylistLiveData.value!! as ArrayList<DirectoryResponse.Record?>,
            object : AdapterDirectory.OnItemClickListener {
                override fun onItemClicked(directoryList: DirectoryResponse.Record, position: Int) {
                    val intent = Intent(activity, DirectoryMembershipDetailsActivity::class.java)
                    // The detail screen receives the tapped record under the key
                    // "mydirectoryList".
                    intent.putExtra("mydirectoryList", directoryList as Serializable)
                    startActivity(intent)
                }
            })
        binding.rvDirectoryList.adapter = adapter
    }


    companion object {
        /**
         * Takes no arguments, so the fragment starts with an empty search and no refine selection.
         */
        fun newInstance(): DirectoryFragment {
            val fragment = DirectoryFragment()
            return fragment
        }
    }
}
