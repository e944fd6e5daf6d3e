/*
 * Shows the chat for the selected course by merging view-model data into the list the adapter
 * renders. Data comes from LiveData streams: fetched pages, locally cached messages and
 * confirmations of sent messages. Each observer changes viewModel.chatList in place, then
 * refreshes the adapter and scrolls. The checkingLatestMsg and scrollToLastPosition flags decide
 * whether a fetched page is added at the end and scrolled to the bottom, or put at the top with
 * the reader's place kept. Scrolling to the top asks for older messages. Opening from a background
 * notification sends back navigation to CourseKotlinActivity.
 */
package com.cytaRo.ui.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.adapter.AdapterChat
import com.cytaRo.databinding.ActivityChatBinding
import com.cytaRo.models.UserBean
import com.cytaRo.models.data.ChatListingResponse
import com.cytaRo.models.data.sendMsgResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.courseSelected.CourseKotlinActivity
import com.cytaRo.util.GlobalConstants
import com.google.gson.Gson
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

class ChatActivity : AppCompatActivity() {
    /**
     * This holds the message list, paging ids and flags that the observers, the scroll listener
     * and the resend dialog all read and change.
     */
    val viewModel by viewModels<ChatViewModel>()
    private lateinit var binding: ActivityChatBinding
    private lateinit var adapterChat: AdapterChat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        binding.executePendingBindings()
        binding.lifecycleOwner = this

        viewModel.courseInfoJson.observe(this, Observer { courseInfo ->
            binding.golflerToolbarNormal.tvTitle.text = courseInfo.getString("courseName")
            binding.golflerToolbarNormal.tvTitle.visibility = View.VISIBLE
            // Long course names get a smaller title
            if (courseInfo.getString("courseName").length >= 25)
                // The cutoff is 25 characters: a 30-character name gets a 14sp title, while a
                // 24-character one keeps the layout's size.
                binding.golflerToolbarNormal.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    14F
                )
        })

        if (intent != null) {
            viewModel.fromNotification = intent.getBooleanExtra("notification", false)
            // fromBackground is read only when the notification extra is true, so a fromBackground
            // extra sent without it is ignored.
            if (viewModel.fromNotification) {
                viewModel.fromBackground = intent.getBooleanExtra("fromBackground", false)
            }
        }

        // Reads the logged-in user and CourseInfo from shared preferences with non-null
        // assertions, so both must already be stored or this throws.
        setChatAdapter()

        viewModel.chatListLiveData.observe(this, Observer {
            // Each page is reversed before it is inserted. For example, if the list holds [5,6]
            // and a top-scroll page arrives as [4,3], the page becomes [3,4] at index 0, giving
            // [3,4,5,6]. When checkingLatestMsg is true, the page is appended after the existing
            // messages instead.
            if (!it.isNullOrEmpty()) {
                if (viewModel.checkingLatestMsg.value == true) {
                    viewModel.chatList.addAll(it.reversed())
                    viewModel.setFirstLastMsgId()
                    viewModel.saveMsgLocal()
                } else {
                    viewModel.chatList.addAll(0, it.reversed())
                    viewModel.setFirstLastMsgId()
                    viewModel.saveMsgLocal()
                }

                if (viewModel.scrollToLastPosition.value == true) {
                    adapterChat.notifyDataSetChanged()
                    binding.recyclerChat.scrollToPosition(viewModel.chatList.size - 1)
                } else {
                    adapterChat.notifyDataSetChanged()
                    binding.recyclerChat.scrollToPosition(it.size)
                }
            }
            // This runs even for an empty page, so an empty first fetch still shows the
            // no-messages label.
            if (viewModel.chatList.size == 0)
                binding.tvNoMsg.visibility = View.VISIBLE
            else
                binding.tvNoMsg.visibility = View.GONE
        })

        viewModel.newSendMsg.observe(this, Observer {
            // The confirmed message is always tagged GF_Customer and replaces the pending entry
            // that shares its temp id.
            val msg =  ChatListingResponse.Record.Message(it.getCreatedDate(),it.getID(),it.getMessage(),
                it.getMsgFrom(),"GF_Customer",it.getTempChatId())

            val chatList = viewModel.chatList
            // The range is fixed at loop start, so the break is needed: after removeAt shrinks the
            // list, further indexing could go past its end. Only the first matching entry is
            // removed.
            for (i in 0 until chatList.size) {
                if (chatList[i].tempChatId == it.getTempChatId()) {
                    viewModel.chatList.removeAt(i)
                    break
                }
            }
            viewModel.chatList.add(msg)
            viewModel.setFirstLastMsgId()
            viewModel.saveMsgLocal()
            adapterChat.notifyDataSetChanged()
            binding.recyclerChat.scrollToPosition(viewModel.chatList.size - 1)
            // Clearing both flags here means a send or resend counts as finished only once its
            // confirmation arrives.
            viewModel.sendingMsg = false
            viewModel.resend = false
        })

        viewModel.chatListLocalLiveData.observe(this, Observer {
            // Cached messages are appended in the order given, without the reversal applied to
            // fetched pages.
            viewModel.chatList.addAll(it)
            adapterChat.notifyDataSetChanged()
            binding.recyclerChat.scrollToPosition(viewModel.chatList.size - 1)
        })

        viewModel.notifyChatAdapter.observe(this, Observer {
            adapterChat.notifyDataSetChanged()
            binding.recyclerChat.scrollToPosition(viewModel.chatList.size - 1)
        })

        viewModel.loading.observe(this, Observer { })

        viewModel.refreshChatList.observe(this, Observer {
            if (it) {
                binding.edtMsg.setText("")
                // A refresh passes the literal string "null" as the first argument, while the
                // top-scroll path passes firstMsgId.
                viewModel.getChatList("null", "")
            }
        })

        viewModel.toast.observe(this, Observer { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })

        binding.relSendBtn.setOnClickListener {
            if (!binding.edtMsg.text.toString().isNullOrEmpty()) {
                // The temp id, from 1 to 10000, is how the confirmation in newSendMsg finds and
                // replaces this message's entry.
                val randomNumber = (1..10000).random()
                viewModel.sendChatMsg(binding.edtMsg.text.toString().trim(),randomNumber)

                binding.edtMsg.setText("")
                viewModel.sendingMsg = true
                binding.tvNoMsg.visibility = View.GONE
            }
        }

        binding.golflerToolbarNormal.backIcon.setOnClickListener {
            if (viewModel.fromBackground) {
                val intent = Intent(this@ChatActivity, CourseKotlinActivity::class.java)
                finish()
                startActivity(intent)
            }else{
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared flag is true only between onResume and onPause.
        GlobalConstants.IS_CHAT_OPEN = true
    }

    override fun onPause() {
        super.onPause()
        GlobalConstants.IS_CHAT_OPEN = false
    }

    override fun onBackPressed() {
        // Finishing before starting CourseKotlinActivity lets the course screen take this one's
        // place, so Back does not return to the chat.
        if (viewModel.fromBackground) {
            val intent = Intent(this@ChatActivity, CourseKotlinActivity::class.java)
            finish()
            startActivity(intent)
        }
        else {
            super.onBackPressed()
        }
    }

    private fun setChatAdapter() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerChat.layoutManager = layoutManager

        val appPreferences = CytaRoApplication.getInstance().sharedPreferences
        val gson = Gson()
        val json = appPreferences?.getString("loggedInUser", null)
        val loggedInUser = gson.fromJson(json!!, UserBean::class.java)
        val courseInfo = appPreferences!!.getString("CourseInfo", "")!!
        val courseName = JSONObject(courseInfo).getString("courseName")

        adapterChat =
            AdapterChat(viewModel.chatList,
                object : AdapterChat.OnItemClickListener {
                    override fun onReSendClicked(
                        chatModel: ChatListingResponse.Record.Message,
                        position: Int
                    ) {
                        // The resend path sets resend and reuses the message's own tempChatId, so
                        // its confirmation replaces this same entry. The delete path removes by
                        // the position captured at click time, then posts notifyChatAdapter, which
                        // redraws the list and scrolls to the bottom.
                        val builder = AlertDialog.Builder(this@ChatActivity)
                        builder.setTitle("Select option")
                        builder.setPositiveButton("Resend") { dialog, which ->
                            viewModel.resend = true
                            val msg = "${chatModel.message}"
                            // This throws if the message has no temp id.
                            val tempId = chatModel.tempChatId!!
                            viewModel.sendChatMsg(msg,tempId)
                        }
                        builder.setNegativeButton("Delete") { dialog, which ->
                            viewModel.chatList.removeAt(position)
                            viewModel.notifyChatAdapter.postValue(true)
                        }
                        builder.setNeutralButton("Cancel") { dialog, which -> }
                        builder.show()
                    }

                },
                loggedInUser.getFullName()!!,
                courseName)
        binding.recyclerChat.adapter = adapterChat

        binding.recyclerChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // The floating date updates only for first visible positions above 1. At positions
                // 0 and 1 it keeps whatever it last showed.
                if (firstCompletelyVisibleItemPosition>1) {
                    try {
                        @SuppressLint("SimpleDateFormat") val spf =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val newDate = spf.parse(viewModel.chatList[firstCompletelyVisibleItemPosition].createdDate)
                        spf.applyPattern("dd MMM, yyyy")
                        val date =spf.format(newDate)
                        binding.tvDate.visibility = View.VISIBLE
                        binding.tvDate.text = date.uppercase(Locale.getDefault())

                    } catch (ex: Exception) {
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is false only at the top of the list, so an older page
                // is requested only when scrolling stops there.
                if (!recyclerView.canScrollVertically(-1) && newState==RecyclerView.SCROLL_STATE_IDLE) {
                    Log.e("ChatActivity", "Last Msg")
                    // loading must hold a value here or the assertion throws. A fetch that is
                    // still running blocks a second request. Both flags are set false so the next
                    // page is prepended and the view keeps its place.
                    if(!viewModel.loading.value!!) {
                        viewModel.scrollToLastPosition.postValue(false)
                        viewModel.checkingLatestMsg.postValue(false)
                        viewModel.getChatList(viewModel.firstMsgId.toString(),"")
                    }
                }
            }
        })
    }
}
