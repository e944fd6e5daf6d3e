/*
 * Drives an ExpandableListView of combo menu option categories, with one header per category and a
 * checkbox row per option. Group 0 is special: its rows come from `comboInventoryList`, while
 * every other group uses its category's own `menuOption` list. Each checkbox's state is kept in
 * the model's `tempSelect` flag, not in the view. Each category is limited to
 * `maxSelectableOptionsLimit` checked options, and that limit is enforced only for groups other
 * than 0. A group is expanded whenever its header is drawn.
 */
package com.cytaRo.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.cytaRo.R
import com.cytaRo.models.data.ComboInventoryDetails

class AdapterComboMenuOptionCategory(private val menuOptionList: ArrayList<ComboInventoryDetails.MenuOptionCategory>?, private val comboInventoryList: ArrayList<ComboInventoryDetails.MenuOption>,val context: Context
) : BaseExpandableListAdapter() {


    override fun getGroupCount(): Int {
        // `menuOptionList` is nullable, but every group method here requires it to be non-null and
        // throws through `!!` otherwise.
        return menuOptionList!!.size
    }

    override fun getGroup(groupPosition: Int): ComboInventoryDetails.MenuOptionCategory {
        return  menuOptionList!!.get(groupPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Group 0 takes its count from `comboInventoryList`, which matches how `getChildView`
        // builds that group's rows.
        return if (groupPosition == 0) {
            comboInventoryList.size
        } else {
            menuOptionList!![groupPosition].menuOption!!.size
        }
    }

    /**
     * Used only for groups other than 0; rows in group 0 are read from `comboInventoryList`
     * directly.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): ComboInventoryDetails.MenuOptionCategory.MenuOption {
        return menuOptionList!![groupPosition].menuOption!![childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions, which is why `hasStableIds` returns false.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * `convertview` is not reused, so a new view is inflated on every call.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean,  convertview: View?,
                              parent: ViewGroup?
    ): View {
        val getGroupData = getGroup(groupPosition)
        // A category with id -1 is drawn as an empty row, and any other id, including null, gets a
        // header. For example, id 5 shows the title, and id -1 shows `row_empty`.
        return if (getGroupData.id == null || getGroupData.id != -1) {
            val view: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.row_menu_option_header,null)
            val mTitle: TextView = view.findViewById(R.id.tv_title)
            val mSelectQty: TextView = view.findViewById(R.id.tv_select_qty)
            mTitle.text = getGroupData.name
            // For a limit of 2 this reads "Any 2".
            mSelectQty.text = "Any ${getGroupData.maxSelectableOptionsLimit}"
            (parent as ExpandableListView).expandGroup(groupPosition)
            view
        }else{
            val view: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.row_empty,null)
            (parent as ExpandableListView).expandGroup(groupPosition)
            view
        }
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        return if (groupPosition==0){
            val view: View =  (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.row_sub_menu_body, parent, false)
            val itemName: TextView = view.findViewById(R.id.option_name)
            val itemPrice: TextView = view.findViewById(R.id.option_price)
            val itemChoice: CheckBox = view.findViewById(R.id.option_tick)
            val rootView: RelativeLayout = view.findViewById(R.id.rootView1)
            val item = comboInventoryList[childPosition]

            itemName.text = item.name
            itemPrice.text = "$ ${item.price}"
            // The listener below acts only while the tag is "change", so the checkbox is set from
            // the model while the tag is "ignore".
            itemChoice.tag = "ignore"
            if (item.tempSelect){
                itemChoice.isChecked = true
            }
            itemChoice.tag = "change"
            // A tap anywhere on the row flips the checkbox against the model flag, and that fires
            // the listener which writes the flag back.
            rootView.setOnClickListener {
                itemChoice.isChecked = !item.tempSelect
            }

            // Group 0 has no selection limit, so any number of its rows may be checked.
            itemChoice.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.tag=="change"){
                    item.tempSelect = isChecked
                }
            }
            view
        }else{
            val view: View =  (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.row_sub_menu_body, parent, false)
            val itemName: TextView = view.findViewById(R.id.option_name)
            val itemPrice: TextView = view.findViewById(R.id.option_price)
            val itemChoice: CheckBox = view.findViewById(R.id.option_tick)
            val rootView: RelativeLayout = view.findViewById(R.id.rootView1)
            val titleData = getChild(groupPosition, childPosition)
            val headerData = this.getGroup(groupPosition)

            itemChoice.tag = "ignore"
            if (titleData.tempSelect){
                itemChoice.isChecked = titleData.tempSelect
            }
            itemChoice.tag = "change"
            itemName.text = titleData.name
            itemPrice.text = "$ ${titleData.price}"
            rootView.setOnClickListener {
                // Same as group 0: the row tap toggles the box from the model flag, and the
                // listener below decides whether the change is kept.
                itemChoice.isChecked = !titleData.tempSelect
            }


            itemChoice.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.tag=="change"){

                    // Counts the options already flagged in this category, taken from the models
                    // before this change is stored.
                    var getSelectedOptions = 0
                    for (i in 0 until headerData.menuOption!!.size){
                        if (headerData.menuOption[i].tempSelect){
                            getSelectedOptions++
                        }
                    }
                    Log.e("User selected Option",getSelectedOptions.toString())
                    if (isChecked){
                        // Example with a limit of 2 and two options flagged: checking a third
                        // gives a count of 2, and 2 >= 2, so the box is unchecked again and a
                        // toast is shown. That reset fires the listener with false, and since 2 is
                        // not greater than 2, the option's flag is set to false, which it already
                        // was.
                        if (getSelectedOptions >= headerData.maxSelectableOptionsLimit!!){
                            itemChoice.isChecked = false
                            Toast.makeText(context, "Max selectable option reached!!", Toast.LENGTH_SHORT).show()
                        }else{
                            titleData.tempSelect = true
                        }
                    }else{
                        // When unchecking, the count still includes this option, so the flag is
                        // cleared unless the category already holds more flagged options than the
                        // limit; in that case the flag stays set.
                        if (getSelectedOptions > headerData.maxSelectableOptionsLimit!!){
                            itemChoice.isChecked = false
                            Toast.makeText(context, "Max selectable option reached!!", Toast.LENGTH_SHORT).show()
                        }else{
                            titleData.tempSelect = false
                        }
                    }
                }
            }
            view
        }
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Rows are not selectable through the list itself; taps are handled by each row's own
        // click listener.
        return false
    }
}
