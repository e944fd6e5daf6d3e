/*
 * Lists club members for one player slot of a booking, with search and paged loading driven by
 * MemberListingViewModel. The adapter holds the view model's memberList itself. Each page the view
 * model publishes is filtered, appended to that list and redrawn. Tapping a row returns that
 * member with the slot position and closes the screen.
 */
package com.cytaRo.ui.teeBookings.membersListing

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.models.data.MemberListResponse

/**
 * Picks a club member as a player of a tee booking (from SlotDetailsActivity, extras playerPosition and
 * selectedMemberCustomerId = members already chosen, left out of the list). Answers playerPosition and
 * membersData (the member's record).
 */
class MembersListingActivity : AppCompatActivity() {
    private val viewModel: MemberListingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_members_listing)
        viewModel.playerPosition.value = intent.getIntExtra("playerPosition", -1)
        // Members already picked for other slots; a missing extra means none are left out.
        viewModel.selectedMemberCustomerId.value = intent.getIntegerArrayListExtra("selectedMemberCustomerId") ?: ArrayList()
        viewModel.loading.value = false

        val list = findViewById<RecyclerView>(R.id.rv_members)!!
        val noMember = findViewById<TextView>(R.id.tv_no_member)!!
        val layoutManager = LinearLayoutManager(this)
        // The adapter keeps a reference to this ArrayList, not a copy, so the addAll and clear
        // calls below change what it shows.
        val adapter = MembersAdapter(viewModel.memberList.value!!) { pick(it) }
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                viewModel.visibleItemCount = layoutManager.childCount
                viewModel.totalItemCount = layoutManager.itemCount
                viewModel.pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                // The counts are refreshed on every scroll, but only a downward scroll (dy > 0)
                // asks the view model for the next page.
                if (dy > 0) viewModel.pagination()
            }
        })

        // LiveData hands its current value to a new observer right away. A page already present
        // when the screen is created was already added to the retained memberList, so the first
        // delivery of that same object is skipped to avoid adding it twice.
        var replayed = viewModel.memberListLiveData.value
        viewModel.memberListLiveData.observe(this) { page ->
            if (replayed != null && page === replayed) { replayed = null; return@observe }
            val chosen = viewModel.selectedMemberCustomerId.value!!
            // For example, a page with customer ids 4, 7 and 9, while 7 is already chosen, adds 4
            // and 9.
            viewModel.memberList.value!!.addAll(page.filter { it.customerId !in chosen })
            adapter.notifyDataSetChanged()
            noMember.visibility = if (viewModel.memberList.value!!.isEmpty()) View.VISIBLE else View.GONE
        }

        findViewById<EditText>(R.id.edt_search_member)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchText = s.toString()
                // Each text change starts over from page 1 with an empty list, then loads the
                // first page for the new text.
                viewModel.pageIndex = 1
                viewModel.memberList.value!!.clear()
                adapter.notifyDataSetChanged()
                viewModel.getMemberList(viewModel.searchText)
            }
        })
        // Loads only when the list is empty, so a recreated screen keeps the rows the view model
        // still holds.
        if (viewModel.memberList.value!!.isEmpty()) viewModel.getMemberList(viewModel.searchText)
    }

    private fun pick(member: MemberListResponse.Record) {
        setResult(RESULT_OK, Intent().putExtra("playerPosition", viewModel.playerPosition.value ?: -1).putExtra("membersData", member))
        finish()
    }

    class MembersAdapter(private val members: ArrayList<MemberListResponse.Record>, val onPick: (MemberListResponse.Record) -> Unit) :
        RecyclerView.Adapter<MembersAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.row_members_list, parent, false))

        override fun getItemCount() = members.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val member = members[position]
            holder.itemView.findViewById<TextView>(R.id.tv_member_name)!!.text = "${member.firstName} ${member.lastName}"
            holder.itemView.findViewById<TextView>(R.id.tv_member_email)!!.text = member.email
            // The listener is set on every bind, so a recycled row always picks the member it now
            // shows.
            holder.itemView.setOnClickListener { onPick(member) }
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view)
    }
}
