/*
 * Shows chat messages in a RecyclerView, drawing each one on the right or the left depending on
 * its trimmed sender entity type. The right side is labelled with fullName and the left with
 * courseName, both fixed for the adapter's life. Messages without an id get a resend icon, and
 * tapping it returns the message and its position to the caller.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowChatBinding
import com.cytaRo.models.data.ChatListingResponse

class AdapterChat(private val chatList: List<ChatListingResponse.Record.Message>, val listener: OnItemClickListener, val fullName: String, val courseName: String) :
    RecyclerView.Adapter<AdapterChat.CustomViewHolder>() {


    interface OnItemClickListener{
        fun onReSendClicked(chatModel: ChatListingResponse.Record.Message, position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
            RowChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        holder.bind(chatList[position], position)

    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    inner class CustomViewHolder(val binding: RowChatBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(chatModel: ChatListingResponse.Record.Message, position: Int) {
            binding.setChatModel(chatModel)
            binding.executePendingBindings()

            binding.tvUserName.text = fullName
            binding.chatLeftName.text = courseName

            // A "GF_Customer" sender uses the right-hand layout and a "GF_CourseInfo" sender the
            // left. Any other type, or null, changes neither layout.
            when {
                chatModel.senderEnitityType?.trim() == "GF_Customer"-> {
                    binding.chatRightMsgLayout.visibility= View.VISIBLE
                    binding.chatLeftMsgLayout.visibility= View.GONE

                }
                chatModel.senderEnitityType?.trim() == "GF_CourseInfo" -> {
                    binding.chatLeftMsgLayout.visibility= View.VISIBLE
                    binding.chatRightMsgLayout.visibility= View.GONE
                }
            }
            binding.ivResend.setOnClickListener {
                listener.onReSendClicked(chatModel,position)
            }
            // With no id, the resend icon shows and ALIGN_PARENT_RIGHT is cleared on relRightUser,
            // since addRule with 0 removes the rule. Otherwise the icon is hidden and the rule is
            // set again. Both branches write the params back so a recycled row never keeps the
            // other state.
            if(chatModel.id == null) {
                binding.ivResend.visibility = View.VISIBLE
                val params = binding.relRightUser.layoutParams as  RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
                binding.relRightUser.layoutParams = params
            }
            else{
                binding.ivResend.visibility = View.GONE
                val params = binding.relRightUser.layoutParams as  RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                binding.relRightUser.layoutParams = params
            }
        }

    }




}
