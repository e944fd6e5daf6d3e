/*
 * Drives an expandable list of tickable options for one menu item. Group 0 takes its rows from the
 * plain options list, and every other group from that category's menuOption list, so entry 0 of
 * categories only supplies a header. Each tick is written to the option's temporary flag as soon
 * as it happens.
 */
package com.cytaRo.adapter

import android.content.Context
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
import com.cytaRo.models.MenuItemOptionBean
import com.cytaRo.models.data.MenuOptionCategoryModel

/**
 * The options of one menu item in the edit dialog of AdapterItemModifier: group 0 lists the item's
 * plain options, the other groups its option categories (at most MaxSelectableOptionsLimit ticked).
 * Ticks go to tempSelect until the dialog is saved. Twin of AdapterComboMenuOptionCategory.
 */
class AdapterInventoryItem(
    private val categories: ArrayList<MenuOptionCategoryModel>,
    private val options: ArrayList<MenuItemOptionBean>,
    val context: Context,
    menuItemId: Int,
    serial: Int
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = categories.size

    override fun getGroup(groupPosition: Int): MenuOptionCategoryModel = categories[groupPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * For group 0 the count comes from options, not from categories[0]. Every other group must
     * have a non-null menuOption, or this call throws.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        if (groupPosition == 0) options.size else categories[groupPosition].menuOption!!.size

    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        if (groupPosition == 0) options[childPosition] else categories[groupPosition].menuOption!![childPosition]

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val group = getGroup(groupPosition)
        val inflater = LayoutInflater.from(context)
        (parent as ExpandableListView).expandGroup(groupPosition)
        // A category with id -1 shows an empty row instead of a header.
        if (group.id == -1) return inflater.inflate(R.layout.row_empty, null)
        val view = inflater.inflate(R.layout.row_menu_option_header, null)
        view.findViewById<TextView>(R.id.tv_title).text = group.name
        view.findViewById<TextView>(R.id.tv_select_qty).text = "Any ${group.maxSelectableOptionsLimit}"
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call and convertView is not reused, so the listeners
        // set below never belong to another option.
        val view = LayoutInflater.from(context).inflate(R.layout.row_sub_menu_body, parent, false)
        val itemName: TextView = view.findViewById(R.id.option_name)
        val itemPrice: TextView = view.findViewById(R.id.option_price)
        val itemChoice: CheckBox = view.findViewById(R.id.option_tick)
        val rootView: RelativeLayout = view.findViewById(R.id.rootView1)

        if (groupPosition == 0) {
            val item = options[childPosition]
            itemName.text = item.menuOptionName
            itemPrice.text = "$ ${item.menuOptionPrice}"
            itemChoice.isChecked = item.isTempSelect
            // Tapping the row flips the box, which fires the change listener below, so the row tap
            // and the checkbox tap go through the same update.
            rootView.setOnClickListener { itemChoice.isChecked = !item.isTempSelect }
            itemChoice.setOnCheckedChangeListener { _, isChecked -> item.isTempSelect = isChecked }
        } else {
            val category = categories[groupPosition]
            val option = category.menuOption!![childPosition]
            itemName.text = option.name
            itemPrice.text = "$ ${option.price}"
            itemChoice.isChecked = option.tempSelect
            rootView.setOnClickListener { itemChoice.isChecked = !option.tempSelect }
            itemChoice.setOnCheckedChangeListener { _, isChecked ->
                val selected = category.menuOption.count { it.tempSelect }
                // With a limit of 2 and two options already ticked, a third tick is undone and a
                // toast is shown. Setting isChecked to false re-enters this listener unticked, and
                // that pass only stores false. A null limit counts as 0, so nothing in that
                // category can be ticked.
                if (isChecked && !option.tempSelect && selected >= (category.maxSelectableOptionsLimit ?: 0)) {
                    itemChoice.isChecked = false
                    Toast.makeText(context, "Max selectable option reached!!", Toast.LENGTH_SHORT).show()
                } else {
                    option.tempSelect = isChecked
                }
            }
        }
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false
}
