/*
 * Shows the order stored as JSON under the preference currentOrderBean, or closes at once when
 * there is none. The header and amounts are filled straight from the parsed order, and each
 * ordered item becomes one text row of the list.
 */
package com.cytaRo.ui.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.cytaRo.R;
import com.cytaRo.databinding.ActivityViewOrderScreenBinding;
import com.cytaRo.models.MenuItemBean;
import com.cytaRo.models.MenuItemOptionBean;
import com.cytaRo.models.OrderBean;
import com.google.gson.Gson;

import java.util.ArrayList;

/** The golfer's current order (pref currentOrderBean): its items with their options and the amounts. */
public class ViewOrderScreen extends GolflerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_order_screen);
        // Binds to the layout root that setContentView just placed in the content frame, so that
        // call must come first.
        ActivityViewOrderScreenBinding binding = ActivityViewOrderScreenBinding.bind(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // A missing preference gives a null string, which Gson turns into a null order; the check
        // below handles that case.
        OrderBean order = new Gson().fromJson(golferAppPrefs.getString("currentOrderBean", null), OrderBean.class);
        if (order == null) {
            finish();
            return;
        }
        binding.orderIdTv.setText("Order #" + order.getOrderId());
        // Only the type code "CO" reads as Delivery; any other value, null included, reads as
        // Pickup.
        binding.orderType.setText("CO".equals(order.getOrderType()) ? "Delivery" : "Pickup");
        binding.subtotal.setText("$ " + order.getSubTotal());
        binding.tax.setText("$ " + order.getTaxAmount());
        binding.discount.setText("$ " + order.getDiscountAmount());
        binding.golferPlatformFee.setText("$ " + order.getGolferPlatformFee());
        binding.golferTip.setText("$ " + order.getTip());
        binding.total.setText("$ " + order.getGrandTotal());
        binding.orderList.setVisibility(View.GONE);
        ArrayList<String> rows = new ArrayList<>();
        for (MenuItemBean item : order.getOrderedItemsList()) {
            // Builds a row such as "2 x Wrap", then one "\n   + Cheese" line per option, then "
            // $ 12.5". simple_list_item_1 shows all of these lines in one row.
            StringBuilder row = new StringBuilder(item.getMenuItemQuantity() + " x " + item.getMenuItemName());
            for (MenuItemOptionBean option : item.getMenuOptionsList()) row.append("\n   + ").append(option.getMenuOptionName());
            rows.add(row.append("   $ ").append(item.getMenuItemTotalAmount()).toString());
        }
        binding.orderListing.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
