/*
 * Shows the players added to a round, binding each PlayerModel into a row and routing taps to
 * OnClickListener. Only a row whose first name is exactly "Add Player" responds to a row tap,
 * through onItemClick. The delete icon calls deletePlayer.
 */
package com.cytaRo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytaRo.databinding.RowAddPlayerBinding
import com.cytaRo.models.data.PlayerModel

class AdapterPlayer(
    private val playerModelList:ArrayList<PlayerModel>,
    val listener: OnClickListener
)  : RecyclerView.Adapter<AdapterPlayer.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
         val binding = RowAddPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(playerModelList[position], position)

    }

    override fun getItemCount(): Int {
      return playerModelList.size
    }

    inner class CustomViewHolder(val binding: RowAddPlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(player: PlayerModel, position: Int) {
            binding.setPlayerModel(player)
            binding.executePendingBindings()
            // the "Add Player" placeholder and the current user cannot be deleted
            binding.ivDel.visibility=if((player.firstName=="Add Player")||(player.firstName.contains("You",ignoreCase = true))) View.GONE else View.VISIBLE
            if(player.firstName=="Add Player"){
                itemView.setOnClickListener {
                    listener.onItemClick(player,position)
                }
            } else {
                // Removes a listener that a recycled "Add Player" row may have left on this view.
                itemView.setOnClickListener(null)
            }

            // This listener is attached on every row but can only be reached where the icon is
            // visible. The "You" test matches those letters anywhere in the first name, in any
            // case.
            binding.ivDel.setOnClickListener {
                listener.deletePlayer(player,position)
            }
        }


    }


    interface OnClickListener {
        fun onItemClick(player: PlayerModel, position: Int)
        fun deletePlayer(player: PlayerModel, position: Int)
    }
}
