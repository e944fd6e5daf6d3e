/*
 * Shows the member's minimums in a vertical list. It gets a MinimumsViewModel, starts the fetch,
 * and observes the list and loading LiveData. Each list goes to the adapter, and tvNoRecord is
 * toggled, while loading shows or hides the shared dialog.
 */
package com.cytaRo.ui.membership.ui.minimums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.adapter.AdapterMinimums
import com.cytaRo.databinding.FragmentMinimumsBinding
import com.cytaRo.util.Utils

/** The member's minimums: per class and department, the minimum spend, the actual spend and the balance. */
class MinimumsFragment : Fragment() {
    companion object {
        fun newInstance() = MinimumsFragment()
    }

    private lateinit var viewModel: MinimumsViewModel
    private lateinit var adapter: AdapterMinimums

    private var _binding: FragmentMinimumsBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMinimumsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment, so it survives rotation together with the
        // fragment.
        viewModel = ViewModelProvider(this).get(MinimumsViewModel::class.java)

        binding.rvMinimums.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = AdapterMinimums(ArrayList())
        binding.rvMinimums.adapter = adapter
        // The fetch starts before the observers attach, but LiveData hands its latest value to a
        // new observer, so an early result is still shown.
        viewModel.getMinimums()

        viewModel.minimumsListLiveData.observe(viewLifecycleOwner, Observer {
            // An empty list shows the no-record text, and any other list hides it.
            binding.tvNoRecord.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.addData(it)
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it)
                Utils.showLoadingDialog("Loading Please wait...", activity)
            else
                Utils.hideLoadingDialog(activity)
        })
    }
}
