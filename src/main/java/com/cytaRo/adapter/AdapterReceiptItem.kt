/*
 * Shows the items of a membership receipt, one row per ItemsOrdered. Data binding fills the item
 * fields, and a hand-built list of child rows shows the item's options and combos. bind clears the
 * row's option container, adds one child row per plain menu option, and then adds each combo's
 * title row followed by that combo's option rows, all into that same container. The item list is
 * set once at construction, and the adapter has no method that changes it afterwards.
 */
package com.cytaRo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.databinding.RowReceiptItemBinding
import com.cytaRo.models.data.MembershipReceiptResponse

class AdapterReceiptItem(
    var itemList: ArrayList<MembershipReceiptResponse.Record.Order.ItemsOrdered>
) : RecyclerView.Adapter<AdapterReceiptItem.CustomViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding = RowReceiptItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(itemList[position],position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }


    inner class CustomViewHolder(
        val binding: RowReceiptItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: MembershipReceiptResponse.Record.Order.ItemsOrdered,position: Int) {
            binding.itemModel = itemModel
            binding.executePendingBindings()
            // Views are recycled, so without this step the child rows left by the previous item
            // bound to this holder would stay, and the new rows would be appended after them.
            binding.lnrOrderMenuOptionDetail.removeAllViews()
            // isEmpty() == false holds only for a non-null, non-empty list, so both null and empty
            // skip the block.
            if (itemModel.orderMenuOptionDetail?.isEmpty() == false) {
                val size= itemModel.orderMenuOptionDetail?.size
                if (size != null) {
                    for(i in 0 until size) {
                        // The layout is inflated with a null parent, so its root layout params are
                        // dropped and addView gives it the container's default params.
                        val mInflater = binding.root.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val mLinearView: View = mInflater.inflate(
                            R.layout.row_order_menu_optional_detail,
                            null
                        )
                        val tv_item_name = mLinearView.findViewById<TextView>(R.id.tv_item_name)
                        val tv_unit_price = mLinearView.findViewById<TextView>(R.id.tv_amount)
                        tv_item_name.text = itemModel.orderMenuOptionDetail?.get(i)?.menuOptionName
                        // The price gets two decimals after a dollar sign, so a unitPrice of 3.5
                        // shows as "$ 3.50". String.format uses the default locale, so the decimal
                        // separator can differ by device.
                        tv_unit_price.text = "$ " + String.format("%.2f", itemModel.orderMenuOptionDetail?.get(i)?.unitPrice)
                        binding.lnrOrderMenuOptionDetail.addView(mLinearView)
                    }
                }


            }
            // Combo rows always come after all plain option rows in the container.
            if (itemModel.comboOrderDetails?.isEmpty() == false) {
                val size= itemModel.comboOrderDetails?.size
                if (size != null) {
                    // For example, two combos with 2 and 0 options add 1 + 2 + 1 = 4 rows after
                    // the plain options.
                    for (i in 0 until size) {
                        val mInflater = binding.root.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val mLinearView: View = mInflater.inflate(
                            R.layout.row_order_menu_optional_detail,
                            null
                        )
                        val tv_item_name = mLinearView.findViewById<TextView>(R.id.tv_item_name)
                        // A combo title row sets only the name view, and its amount view keeps
                        // whatever text the layout defines.
                        tv_item_name.text = itemModel.comboOrderDetails?.get(i)?.title
                        binding.lnrOrderMenuOptionDetail.addView(mLinearView)
                        // Each combo row is followed by one row per menu option of that combo
                        if(itemModel.comboOrderDetails?.get(i)?.comboMenuOptionDetail?.isNotEmpty() == true){
                            val comboSize= itemModel.comboOrderDetails?.get(i)?.comboMenuOptionDetail?.size
                            if (comboSize != null) {
                                for(j in 0 until comboSize) {
                                    val mInflater = binding.root.context
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    val mCommboLinearView: View = mInflater.inflate(
                                        R.layout.row_order_menu_optional_detail,
                                        null
                                    )
                                    val tv_item_name = mCommboLinearView.findViewById<TextView>(R.id.tv_item_name)
                                    val tv_unit_price = mCommboLinearView.findViewById<TextView>(R.id.tv_amount)
                                    tv_item_name.text = itemModel.comboOrderDetails?.get(i)?.comboMenuOptionDetail?.get(j)?.menuOptionName
                                    // This uses the same two-decimal dollar format as the plain
                                    // option rows.
                                    tv_unit_price.text = "$ " + String.format("%.2f", itemModel.comboOrderDetails?.get(i)?.comboMenuOptionDetail?.get(j)?.unitPrice)
                                    binding.lnrOrderMenuOptionDetail.addView(mCommboLinearView)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

}
