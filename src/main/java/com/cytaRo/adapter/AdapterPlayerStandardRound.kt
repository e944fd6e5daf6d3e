/*
 * Shows the players of a standard round as small scorecard rows with name, picture and par total.
 * A row whose first name is exactly "Player" is a placeholder: it takes row taps for onItemClick
 * and hides the par value, and outside the first row it shows an add icon. The first row instead
 * loads the logged-in user's picture with Glide, from Gson-parsed JSON stored under "loggedInUser"
 * in the application's shared preferences. The par text is colored by its sign, using the context
 * given to the constructor.
 */
package com.cytaRo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cytaRo.R
import com.cytaRo.databinding.RowPlayerSmallBinding
import com.cytaRo.models.UserBean
import com.cytaRo.models.data.PlayerModelScorecard
import com.cytaRo.ui.CytaRoApplication
import com.google.gson.Gson

class AdapterPlayerStandardRound(
    private val playerModelList:ArrayList<PlayerModelScorecard>,
    val listener: OnClickListener,
    var context: Context,
    )  : RecyclerView.Adapter<AdapterPlayerStandardRound.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
         val binding = RowPlayerSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(playerModelList[position], position)

    }

    override fun getItemCount(): Int {
      return playerModelList.size
    }

    inner class CustomViewHolder(val binding: RowPlayerSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(player: PlayerModelScorecard, position: Int) {
            binding.setPlayerModelScorecard(player)
            binding.executePendingBindings()
            if(player.firstName=="Player"){
                itemView.setOnClickListener {
                    listener.onItemClick(player,position)
                }
                binding.tvParValue.visibility=View.GONE


            }else{
                // Clearing the listener and showing the par value undo what a recycled placeholder
                // row may have set.
                itemView.setOnClickListener(null)
                binding.tvParValue.visibility=View.VISIBLE


            }
            // the first row is the logged-in user, shown with the stored profile picture
            if(position==0){
                val sharedPreferences = CytaRoApplication.getInstance().sharedPreferences
                try {
                    val gson = Gson()

                    val json = sharedPreferences.getString("loggedInUser", null)
                    // With no stored user the picture is left as it is, so a recycled view keeps
                    // its previous image.
                    if (json!=null) {
                        var user: UserBean = gson.fromJson(json, UserBean::class.java)
                        if (user.imagePath.isNullOrEmpty()) {
                            binding.menuUserPic.setImageResource(R.drawable.ic_user)
                        } else {
                            // If the load fails, Glide shows ic_user instead.
                            Glide.with(context).load(user.imagePath)
                                .error(R.drawable.ic_user).into(binding.menuUserPic)
                        }
                    }

                } catch (e: Exception) {
                    // Malformed stored JSON ends up here, leaving the picture unchanged.
                    e.printStackTrace()

                }
            }else{
                if(player.firstName=="Player"){
                    binding.menuUserPic.setImageResource(R.drawable.ic_add);
                }else{
                    binding.menuUserPic.setImageResource(R.drawable.ic_user);
                }
            }
            // Example: -2 shows dark red, while 0 and +3 both show dark green, because the last
            // two branches set the same color.
            if(player.parTotal<0){
                binding.tvParValue.setTextColor(ContextCompat.getColor(context, R.color.dark_red))

            }else if(player.parTotal>0){
                binding.tvParValue.setTextColor(ContextCompat.getColor(context, R.color.dark_green_new))
            }else{
                binding.tvParValue.setTextColor(ContextCompat.getColor(context, R.color.dark_green_new))
            }
        }


    }


    interface OnClickListener {
        fun onItemClick(player: PlayerModelScorecard, position: Int)
    }
}
