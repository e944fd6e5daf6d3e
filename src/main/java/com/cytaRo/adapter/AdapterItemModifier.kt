/*
 * Shows one row per menu item with a "selected/total" count of its options and lets the user edit
 * those selections in a dialog. Combo items get a header row holding one sub-row per combo
 * component, while other items get a single row with its own edit button. Each dialog copies
 * isSelected into tempSelect (isTempSelect on direct item options), passes the lists to a nested
 * expandable-list adapter, and on save copies the temp flags back into isSelected. Close clears
 * the temp flags instead. Dismissal removes the placeholder category the dialog inserted at index
 * 0 and recounts the selections shown in the row.
 */
package com.cytaRo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cytaRo.R
import com.cytaRo.models.MenuItemBean
import com.cytaRo.models.MenuItemOptionBean
import com.cytaRo.models.data.ComboInventoryDetails
import com.cytaRo.models.data.MenuOptionCategoryModel

/**
 * Reads rows straight from modifierItemList by position, so the list's order sets the order and
 * numbering of the rows.
 */
class AdapterItemModifier(
    val context: Context,
    private val modifierItemList: ArrayList<MenuItemBean>
) : BaseAdapter() {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Rows are numbered from 1, so position 0 is titled "1. <menuItemName>".
        val serial = position + 1
        val modifier = getItem(position) as MenuItemBean
        val view: View

        if (modifier.inventoryType == "COMBO") {
            view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.row_combo_header, parent, false)
            val textTitle = view.findViewById<TextView>(R.id.tv_title)
            val addToView = view.findViewById<LinearLayout>(R.id.lnr_layout)
            textTitle.text = (serial).toString() + ". " + modifier.menuItemName
            if (modifier.inventoryType == "COMBO") {
                // A combo item must carry allComboInventoryDetails, or this throws.
                val combo = modifier.allComboInventoryDetails!!
                // A recycled convertView still holds the sub-rows from its previous item, so they
                // are cleared first or they would pile up on every bind.
                addToView?.removeAllViews()
                // Each combo component gets its own sub-row with its own count and edit button.
                for (i in combo.indices) {
                    // totaloptional counts all available options, totalSelected the selected ones
                    var totaloptional = 0
                    var totalSelected = 0
                    val selectedOption = (combo[i] as ComboInventoryDetails).menuOption!!

                    for (j in selectedOption.indices) {
                        if (selectedOption[j]!!.isSelected) {
                            totalSelected++
                        }
                    }

                    // The total is the component's direct options plus the options in all its
                    // categories. For example, 2 direct options and one category of 3 options,
                    // with one selected in each, show "(2/5)".
                    totaloptional += selectedOption.size

                    val selectedOptionCategory =
                        (combo[i] as ComboInventoryDetails).menuOptionCategory
                    for (j in selectedOptionCategory.indices) {
                        totaloptional += selectedOptionCategory[j]!!.menuOption!!.size
                        for (k in selectedOptionCategory[j]!!.menuOption!!.indices) {
                            if (selectedOptionCategory[j]!!.menuOption!![k]!!.isSelected) {
                                totalSelected++
                            }
                        }
                    }

                    // Inflated with no parent, so layout params are set by hand before it is added
                    // to the row.
                    val headerView: View = LayoutInflater.from(context)
                        .inflate(R.layout.row_sub_menu_header, null)
                    headerView.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    val subTextTitle = headerView.findViewById<Button>(R.id.btn_edit)
                    val textView = headerView.findViewById<TextView>(R.id.tv_title)
                    // The listener captures this component's index i, its textView and the
                    // totaloptional value from bind time, so it always edits and relabels the same
                    // component.
                    subTextTitle.setOnClickListener { view ->

                        subTextTitle.isClickable = false

                        val mAlertDialog: AlertDialog.Builder = AlertDialog.Builder(context)

                        val mView: View =
                            LayoutInflater.from(view.context)
                                .inflate(R.layout.combo_item_modifier, parent, false)
                        mAlertDialog.setView(mView)
                        val mDialog: AlertDialog = mAlertDialog.create()

                        //dialog view
                        val tv_title = mView.findViewById<TextView>(R.id.tv_title)
                        val iv_close = mView.findViewById<ImageView>(R.id.iv_close)
                        val explistView =
                            mView.findViewById<ExpandableListView>(R.id.menuOptionCategory_expandable_list)
                        val btn_save = mView.findViewById<Button>(R.id.btn_save)

                        tv_title.text = (combo[i] as ComboInventoryDetails).name
                        val menuOptionCategory =
                            (combo[i] as ComboInventoryDetails).menuOptionCategory
                        // Inserts an empty category at index 0 of the component's own list, and
                        // the dismiss listener removes it. The loop below visits this placeholder
                        // too, so its menuOption must not be null.
                        menuOptionCategory.add(0, ComboInventoryDetails.MenuOptionCategory())
                        // Only selected options are set true here. Unselected ones rely on close
                        // or dismiss having reset tempSelect to false after the last dialog.
                        for (j in menuOptionCategory) {
                            val menuOptionCategoryModel = j
                            val menuOption = menuOptionCategoryModel!!.menuOption!!
                            for (k in menuOption) {
                                if (k!!.isSelected) {
                                    k.tempSelect = true
                                }
                            }
                        }
                        val menuOption = (combo[i] as ComboInventoryDetails).menuOption!!
                        for (j in menuOption) {
                            if (j!!.isSelected) {
                                j.tempSelect = true
                            }
                        }
                        // The category list passed here still has the placeholder at index 0, and
                        // the direct option list is the component's own list, not a copy.
                        explistView.setAdapter(
                            AdapterComboMenuOptionCategory(
                                menuOptionCategory, (combo[i] as ComboInventoryDetails).menuOption!!, context
                            )
                        )

                        // Clears every temp flag, which discards the edits, and leaves isSelected
                        // as it was.
                        iv_close.setOnClickListener {
                            for (j in menuOptionCategory) {
                                val menuOptionCategoryModel = j
                                val menuOption1 = menuOptionCategoryModel!!.menuOption!!
                                for (k in menuOption1) {
                                    k!!.tempSelect = false
                                }
                            }
                            for (j in (combo[i] as ComboInventoryDetails).menuOption!!) {
                                j!!.tempSelect = false
                            }
                            mDialog.dismiss()
                            subTextTitle.isClickable = true
                        }
                        // Commits the edits by copying tempSelect into isSelected. The placeholder
                        // keeps the category list non-empty, so the copy of the direct options
                        // nested in this loop runs at least once, and repeating it gives the same
                        // result.
                        btn_save.setOnClickListener {
                            for (j in menuOptionCategory) {
                                for (k in j?.menuOption!!) {
                                    k!!.isSelected = k.tempSelect
                                }
                                val menuOption1 = (combo[i] as ComboInventoryDetails).menuOption!!
                                for (k in menuOption1) {
                                    k!!.isSelected = k.tempSelect
                                }
                            }
                            mDialog.dismiss()
                            subTextTitle.isClickable = true
                        }

                        mDialog.show()
                        // Runs on every dismissal, whether from save, close or a back or
                        // outside-touch cancel. It clears the temp flags, so a cancel keeps the
                        // last saved selection.
                        mDialog.setOnDismissListener {
                            // Assumes the placeholder inserted on open is still at index 0.
                            menuOptionCategory.removeAt(0)
                            subTextTitle.isClickable = true
                            for (j in menuOptionCategory) {
                                for (k in j!!.menuOption!!) {
                                    k!!.tempSelect = false
                                }
                            }
                            for (j in (combo[i] as ComboInventoryDetails).menuOption!!) {
                                j!!.tempSelect = false
                            }
                            // Recounts from isSelected after the placeholder is gone. The total
                            // still uses totaloptional from bind time.
                            var totalS = 0
                            for (j in (combo[i] as ComboInventoryDetails).menuOption!!) {
                                if (j!!.isSelected) {
                                    totalS++
                                }
                            }
                            val list =
                                (combo[i] as ComboInventoryDetails).menuOptionCategory
                            for (j in list.indices) {
                                val g = list[j]
                                val menuOption1 = g!!.menuOption!!
                                for (k in menuOption1.indices) {
                                    if (menuOption1[k]!!.isSelected) {
                                        totalS++
                                    }
                                }
                            }
                            textView.text =
                                (combo[i] as ComboInventoryDetails).name + " (" + totalS + "/" + totaloptional + ")"
                        }
                    }

                    // Sub-rows are added in combo order, below the header title.
                    addToView?.addView(headerView)

                    // Initial label before any edit, such as "Drink (1/4)".
                    textView.text =
                        (combo[i] as ComboInventoryDetails).name + " (" + totalSelected + "/" + totaloptional + ")"
                }
            }

        } else {

            // Non-combo items use a single row. getItemViewType keeps convertView to rows of this
            // same layout.
            view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.row_sub_menu_header, parent, false)
            var totalOptional = 0
            val textTitle = view.findViewById<TextView>(R.id.tv_title)
            val btnEdit = view.findViewById<Button>(R.id.btn_edit)

            var totalSelected = 0
            // optionList and categoryList refer to the item's own lists, so the recount after
            // dismissal sees the saved flags.
            val optionList: ArrayList<MenuItemOptionBean> = modifier.menuOptionsList
            for (j in optionList.indices) {
                if (optionList[j].isSelected) {
                    totalSelected++
                }
            }

            totalOptional += optionList.size

            val categoryList =
                modifier.menuOptionCategoryModels

            for (j in categoryList.indices) {
                totalOptional += categoryList[j].menuOption!!.size
                for (k in categoryList[j].menuOption!!.indices) {
                    if (categoryList[j].menuOption!![k]!!.isSelected) {
                        totalSelected++
                    }
                }
            }

            // Works like the combo sub-row dialog, but for the item's own options, and shows the
            // item name as its title.
            btnEdit.setOnClickListener { clickedView ->

                btnEdit.isClickable = false
                val mAlertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
                val mView: View =
                    LayoutInflater.from(clickedView.context)
                        .inflate(R.layout.edit_order_layout, parent, false)
                mAlertDialog.setView(mView)
                val mDialog: AlertDialog = mAlertDialog.create()

                //dialog view
                val tv_title = mView.findViewById<TextView>(R.id.tv_title)
                val iv_close = mView.findViewById<ImageView>(R.id.iv_close)
                val explistView =
                    mView.findViewById<ExpandableListView>(R.id.menuOptionCategory_expandable_list)
                val btn_save = mView.findViewById<Button>(R.id.btn_save)
                tv_title.text = modifier.menuItemName
                val menuOptionCategoryModels =
                    modifier.menuOptionCategoryModels
                // Placeholder at index 0, removed again by the dismiss listener. The seeding loop
                // below requires its menuOption to be non-null.
                menuOptionCategoryModels.add(0, MenuOptionCategoryModel())

                for (j in menuOptionCategoryModels) {
                    val menuOptionCategoryModel = j
                    val menuOption = menuOptionCategoryModel.menuOption!!
                    for (k in menuOption) {
                        if (k!!.isSelected) {
                            k.tempSelect = true
                        }
                    }
                }

                val menuOption = modifier.menuOptionsList
                for (j in menuOption) {
                    if (j.isSelected) {
                        // Direct item options keep their temp flag in isTempSelect, not
                        // tempSelect.
                        j.isTempSelect = true
                    }
                }

                // The inventory adapter also gets the item id and the 1-based serial shown in the
                // row title.
                explistView.setAdapter(
                    AdapterInventoryItem(
                        modifier.menuOptionCategoryModels,
                        modifier.menuOptionsList,
                        context,
                        modifier.menuItemId,
                        serial
                    )
                )
                btn_save.setOnClickListener {

                    val menuOptionCategoryModels2 =
                        modifier.menuOptionCategoryModels
                    for (j in menuOptionCategoryModels2) {
                        val menuOptionCategoryModel = j
                        val menuOption1 = menuOptionCategoryModel.menuOption
                        // Unlike the other loops here, categories with a null menuOption are
                        // skipped rather than throwing.
                        if (menuOption1 != null) {
                            for (k in menuOption1) {
                                k!!.isSelected = k.tempSelect
                            }
                        }
                    }

                    val menuOption2 = modifier.menuOptionsList
                    for (j in menuOption2) {
                        j.isSelected = j.isTempSelect
                    }

                    btnEdit.isClickable = true
                    mDialog.dismiss()
                }
                // Discards the edits by clearing every temp flag, including the placeholder's,
                // before dismissing.
                iv_close.setOnClickListener {
                    for (j in menuOptionCategoryModels) {
                        val menuOptionCategoryModel = j
                        val menuOption1 = menuOptionCategoryModel.menuOption!!
                        for (k in menuOption1) {
                            k!!.tempSelect = false
                        }
                    }

                    val menuOption3: ArrayList<MenuItemOptionBean> = modifier.menuOptionsList
                    for (j in menuOption3) {
                        j.isTempSelect = false
                    }
                    btnEdit.isClickable = true
                    mDialog.dismiss()
                }
                mDialog.show()
                // In this branch dismissal does not clear the temp flags. It only removes the
                // placeholder and relabels the row.
                mDialog.setOnDismissListener {
                    // The placeholder is removed before the recount, so it never adds to totalC.
                    menuOptionCategoryModels.removeAt(0)
                    btnEdit.isClickable = true
                    var totalC = 0
                    val list = optionList
                    for (j in list.indices) {
                        if (list[j].isSelected) {
                            totalC++
                        }
                    }

                    val list1 = categoryList
                    for (k in list1.indices) {
                        val g: MenuOptionCategoryModel = list1[k]
                        val menuOption4 = g.menuOption!!
                        for (l in menuOption4.indices) {
                            if (menuOption4[l]!!.isSelected) {
                                totalC++
                            }
                        }
                    }
                    // The label keeps the 1-based number and the bind-time total. Only the
                    // selected count is refreshed, for example "2. Pizza (3/7)".
                    textTitle.text = (position + 1).toString() + ". " + modifier.menuItemName + " (" + totalC + "/" + totalOptional + ")"
                }
            }

            // Initial label from the selection state at bind time.
            textTitle.text =
                (position + 1).toString() + ". " + modifier.menuItemName + " (" + totalSelected + "/" + totalOptional + ")"
        }
        return view
    }

    // rows of two layouts: combo rows and option rows are each reused for their own kind only
    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * Returns 0 for combo items and 1 for all others. Each value must stay below getViewTypeCount.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((getItem(position) as MenuItemBean).inventoryType == "COMBO") 0 else 1
    }

    override fun getCount(): Int {
        return modifierItemList.size
    }

    override fun getItem(position: Int): Any {
        return modifierItemList[position]
    }

    /**
     * The id is the position, so it changes whenever items are inserted or removed before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
