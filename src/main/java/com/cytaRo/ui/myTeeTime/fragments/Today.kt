/*
 * Fragment that shows today's tee bookings in a RecyclerView backed by TodayViewModel.
 * onCreateView creates the ViewModel and builds the adapter around its list. It starts the fetch,
 * then observes the list LiveData to feed the adapter and the loading LiveData to show or hide a
 * dialog. Downward scrolls copy layout-manager counts into the ViewModel and call its pagination.
 * Tapping a booking opens MyTeeTimeCancelActivity for a result; on RESULT_OK the returned
 * booking's check-in status is copied onto matching entries in list and the adapter is redrawn.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.adapter.AdapterTodayTeeTime
import com.cytaRo.databinding.FragmentTodayBinding
import com.cytaRo.models.data.MyTeeTimeResponse
import com.cytaRo.ui.myTeeTime.cancelTeeTime.MyTeeTimeCancelActivity
import com.cytaRo.util.Utils

@Suppress("DEPRECATION")
class Today : Fragment() {

    companion object {
        fun newInstance() = Today()
    }

    private var _binding : FragmentTodayBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: TodayViewModel
    private lateinit var adapter:AdapterTodayTeeTime
    private lateinit var linearLayoutManager: LinearLayoutManager

    var list = ArrayList<MyTeeTimeResponse.Record.TeeBooking>()
    private var textResult: TextView? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode==Activity.RESULT_OK){
            // Reads the booking back under the same "myteetimeList" key used when the activity was
            // launched.
            val myTeeTimeList = data?.getSerializableExtra("myteetimeList") as MyTeeTimeResponse.Record.TeeBooking
            for (list in list){
                // Matches by iD, so every entry with that iD receives the returned checkInStatus.
                if (list.iD==myTeeTimeList.iD){
                    list.checkInStatus = myTeeTimeList.checkInStatus
                }
            }
            adapter.notifyDataSetChanged()
            textResult?.text=data?.getStringExtra("listType")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTodayBinding.inflate(inflater,container,false)

        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration changes
        // of the view.
        viewModel = ViewModelProvider(this)[TodayViewModel::class.java]
        // Must run after viewModel is assigned, since it reads the ViewModel's list value, and
        // before the observers below, which call adapter.addData.
        setAdapter()
        viewModel.getTodayTeeTimeHistory()
        viewModel.myTeeTimeTodayListLiveData.observe(viewLifecycleOwner){
            // An empty result keeps the previous list and leaves tvNoRecord unchanged, but is
            // still passed to addData.
            if (it.isNotEmpty()) {
                list=it
                binding.tvNoRecord.visibility = View.GONE
            }
            adapter.addData(it)
        }

        viewModel.loading.observe(viewLifecycleOwner){
            if (it){
                Utils.showLoadingDialog("Loading Please wait...",requireActivity())
            }else{
                Utils.hideLoadingDialog(requireActivity())
            }
        }

        binding.rvToday.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                when{
                    // Only downward scrolls can trigger pagination; upward scrolls and layout
                    // passes with dy 0 are ignored.
                    dy>0->{
                        viewModel.visibleItemCount=linearLayoutManager.childCount
                        viewModel.totalItemCount=linearLayoutManager.itemCount
                        // The first visible position stands in for rows already scrolled past;
                        // with positions 6 to 9 visible out of 10, 4+6 reaches the total and
                        // pagination is tried.
                        viewModel.pastVisibleItems=linearLayoutManager.findFirstVisibleItemPosition()
                        viewModel.pagination()
                    }
                }
            }
        })
        return binding.root
    }

    private fun setAdapter() {
        linearLayoutManager= LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        binding.rvToday.layoutManager=linearLayoutManager
        adapter= AdapterTodayTeeTime(
            viewModel.myTeeTimeTodayListLiveData.value!!,
            object :AdapterTodayTeeTime.OnItemClickListener{
                override fun onClickMyTeeTime(myTeeTimeList: MyTeeTimeResponse.Record.TeeBooking) {

                    val intent= Intent(activity,MyTeeTimeCancelActivity::class.java)
                    intent.putExtra("myteetimeList", myTeeTimeList)
                    intent.putExtra("listType", viewModel.viewType)
                    // onActivityResult checks only resultCode, not this request code 111.
                    startActivityForResult(intent,111)
                }
            })
        binding.rvToday.adapter=adapter
    }
}
