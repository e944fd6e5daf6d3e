/*
 * Fetches the signed-in golfer's order history and lists one text row per order. The GET to
 * GolferOrderHistory either shows its Error text in the empty-state view, or is parsed by Gson
 * into orders. Each order is formatted as its number, status, time and grand total. Tapping a row
 * stores that order as currentOrderBean in preferences and starts ViewOrderScreen.
 */
package com.cytaRo.ui.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivityOrderHistoryScreenBinding;
import com.cytaRo.models.data.OrderDetailsResponse;
import com.cytaRo.models.OrderBean;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The golfer's food orders (cart item of the toolbar); a tap shows that order. */
public class OrderHistoryScreen extends GolflerActivity {
    private ActivityOrderHistoryScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history_screen);
        // The layout is set first, and the binding is then attached to its
        // golflerFragmentContainer view.
        binding = ActivityOrderHistoryScreenBinding.bind(findViewById(R.id.golflerFragmentContainer));
        // The empty-state text stays hidden unless the server reports an error.
        binding.tvNoOrderHasBeenPlaced.setVisibility(View.GONE);
        loadOrders();
    }

    private void loadOrders() {
        Utils.showLoadingDialog("Loading please wait...", this);
        // With no logged-in user, the golferId parameter is left empty.
        String url = Utils.URL_GOLFLER + "GolferOrderHistory?golferId=" + (loggedInUser == null ? "" : loggedInUser.getUserId());
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            // The dialog closes before parsing, so it never stays up, whatever the answer holds.
            Utils.hideLoadingDialog(this);
            try {
                JSONObject answer = new JSONObject(response);
                if (!answer.getString("Status").equals("1")) {
                    binding.tvNoOrderHasBeenPlaced.setText(answer.getString("Error"));
                    binding.tvNoOrderHasBeenPlaced.setVisibility(View.VISIBLE);
                    return;
                }
                List<OrderDetailsResponse.Record.Order> orders = new Gson().fromJson(answer.getJSONArray("record").toString(),
                        new TypeToken<List<OrderDetailsResponse.Record.Order>>() {
                        }.getType());
                ArrayList<String> rows = new ArrayList<>();
                for (OrderDetailsResponse.Record.Order order : orders)
                    rows.add("Order #" + order.getID() + "  " + order.getOrderStatus() + "\n" + order.getTime() + "   $ " + order.getGrandTotal());
                ListView list = findViewById(R.id.orderHistoryList);
                list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    // orders and rows share indices, so the position picks the tapped order.
                    golflerAppEditor.putString("currentOrderBean", new Gson().toJson(OrderBean.from(orders.get(position)))).apply();
                    startActivity(new Intent(this, ViewOrderScreen.class));
                });
            } catch (JSONException e) {
                // A malformed answer is only logged, and the list stays empty.
                e.printStackTrace();
            }
        }, error -> Utils.hideLoadingDialog(this));
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }
}
