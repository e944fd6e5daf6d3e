/*
 * Shows available resources as checkable rows and enforces a cap, maxSelectableResource, on how
 * many can be selected at once. The isSelected flags on the items in resourceList hold the
 * selection state. bind copies a flag into the checkbox, and the checkbox listener writes it back,
 * counts selections against the cap and sends every selected iD to OnDataUpdateListener. addData
 * swaps in a new list and cap, then rebinds all rows.
 */
package com.cytaRo.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.databinding.RowResourceSelectionBinding
import com.cytaRo.models.data.ReservationIntentionResponse.Record.ResourcesAvailable

class AdapterResourceSelection(
    var resourceList: ArrayList<ResourcesAvailable>,
    var maxSelectableResource: Int,
    var context: Context,
    val listener: OnDataUpdateListener
) : RecyclerView.Adapter<AdapterResourceSelection.CustomViewHolder>() {


    inner class CustomViewHolder(val binding: RowResourceSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(resourceModel: ResourcesAvailable, position: Int) {
            binding.reservationIntentionModel = resourceModel
            binding.executePendingBindings()

            // The tag keeps the listener from reacting to the programmatic check below
            binding.chkResource.tag = "listenerDisable"
            binding.chkResource.isChecked = resourceModel.isSelected
            binding.chkResource.tag = "listenerEnable"
            // Each bind replaces the listener, so the position captured here always matches the
            // model just bound.
            binding.chkResource.setOnCheckedChangeListener { button, isChecked ->
                if(button.tag == "listenerEnable"){
                    if (isChecked) {
                        Log.e("Inside check click", "Max Selectable Resource "+maxSelectableResource)
                        // The count covers the whole list, not only visible rows. Example: with a
                        // cap of 2 and two items selected, checking a third gives 2 >= 2, so the
                        // box is unchecked and a toast is shown. With one item selected, 1 < 2, so
                        // the item is marked. A cap of 0 rejects every check.
                        var currentSelection = 0
                        for (resourceSelected in resourceList) {
                            if(resourceSelected.isSelected) {
                                currentSelection += 1
                            }
                        }
                        Log.e("Selected Count", "Selectable Resource "+currentSelection)
                        if (currentSelection >= maxSelectableResource) {
                            // The tag still allows handling here, so unchecking runs the listener
                            // again with isChecked false. That call clears the flag and reports
                            // the ids before this call reports them too.
                            binding.chkResource.isChecked = false
                            Toast.makeText(
                                context,
                                "User can select only $maxSelectableResource resource",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            resourceList[position].isSelected = true
                        }
                    } else {
                        resourceList[position].isSelected = false
                    }

                    // A new list of selected ids, in list order, is built after every handled
                    // change, including a rejected check.
                    val selectionId = arrayListOf<Int>()
                    for (resource in resourceList) {
                        if (resource.isSelected) {
                            selectionId.add(resource.iD)
                        }
                    }

                    listener.updatedData(selectionId)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CustomViewHolder {
        val binding = RowResourceSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return resourceList.size
    }

    override fun onBindViewHolder(
        holder: CustomViewHolder, position: Int
    ) {
        val model = resourceList[position]
        holder.bind(model, position)
    }

    fun addData(resourceListNew: ArrayList<ResourcesAvailable>,maxSelectableResourceNew: Int) {
        resourceList.clear()
        maxSelectableResource = 0

        resourceList.addAll(resourceListNew)
        maxSelectableResource = maxSelectableResourceNew


        notifyDataSetChanged()
    }

    interface OnDataUpdateListener {
        fun updatedData(selectedId: ArrayList<Int>)
    }

}
