/*
 * Takes payment for a tee booking with one saved wallet card: the SavedCardList helper shows the
 * cards and hands back the chosen card and its typed CVV. confirm checks both, adds the payment
 * fields to the booking JSON from the jsonString extra and posts it to the tee booking endpoint. A
 * status of "1" opens the success screen with the same BookingType. Otherwise the server's Error
 * text, or a generic message, is shown as a toast.
 */
package com.cytaRo.ui.teeBookings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivitySlotCardSelectionForPayementBinding;
import com.cytaRo.ui.accountInfo.AddNewCardScreen;
import com.cytaRo.ui.accountInfo.SavedCardList;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays a tee booking's amount due online with a saved wallet card (opened, with its CVV), then books
 * (extras as PaymentCheckoutActivity's: BookingType, TotalAmount, CartTotal, jsonString = the booking)
 * and shows SlotsPaymentSuccessScreenActivity. A new card is added through AddNewCardScreen.
 */
public class SlotCardSelectionForPaymentActivity extends GolflerActivity {
    /**
     * Static flag read in onResume: when it is true, the card list is reloaded once and the flag
     * is cleared, so returning from other screens does not reload.
     */
    public static boolean comingFromAddNewCard;

    private ActivitySlotCardSelectionForPayementBinding binding;
    private SavedCardList cards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_card_selection_for_payement);
        binding = ActivitySlotCardSelectionForPayementBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        cards = new SavedCardList(this, binding.crediCardListing, binding.noCardFound, false);
        binding.useMemberShipId.setVisibility(View.GONE);
        binding.membershipIdLayout.setVisibility(View.GONE);
        // TotalAmount must be a numeric string, or parseFloat throws. For example, "42.5" shows as
        // "$ 42.50", with the decimal sign following the device locale.
        binding.orderCategoryOrderOverview.orderTotalPrice.setText(String.format("$ %.2f", Float.parseFloat(getIntent().getStringExtra("TotalAmount"))));
        binding.addAnotherCard.setOnClickListener(v -> startActivity(new Intent(this, AddNewCardScreen.class)));
        binding.confirmOrder.setOnClickListener(v -> confirm());
        cards.load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (comingFromAddNewCard) {
            comingFromAddNewCard = false;
            cards.load();
        }
    }

    private void confirm() {
        if (cards.selected() == null) {
            Toast.makeText(this, "Please select a card.", Toast.LENGTH_SHORT).show();
            return;
        }
        // matches needs the whole CVV to be three or four digits: "123" and "1234" pass, while
        // "12" and "12a" do not.
        if (!cards.cvv().matches("\\d{3,4}")) {
            Toast.makeText(this, "Please enter the card's CVV.", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject(getIntent().getStringExtra("jsonString"));
            body.put("BookingSource", "Android");
            body.put("PaymentType", 1);
            // Adds one payment method covering the whole amount. Amount is the TotalAmount string
            // as received, not a number. PaymentType is 1 here, where AddWalletPaymentActivity
            // sends 0.
            body.put("PaymentMethods", new JSONArray().put(new JSONObject().put("CustomerWalletId", cards.selected().getId())
                    .put("CVV", cards.cvv()).put("Amount", getIntent().getStringExtra("TotalAmount"))));
        } catch (JSONException e) {
            return;
        }
        Utils.showLoadingDialog("Processing..", this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils.URL_TEE_BOOKING_V2, body, response -> {
            Utils.hideLoadingDialog(this);
            // optString turns a numeric 1 into "1" as well, so either form counts as success. A
            // missing Error field shows an empty toast.
            if (!"1".equals(response.optString("Status"))) {
                Toast.makeText(this, response.optString("Error"), Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(this, SlotsPaymentSuccessScreenActivity.class).putExtra("BookingType", getIntent().getStringExtra("BookingType")));
            finish();
        }, error -> {
            Utils.hideLoadingDialog(this);
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Replaces Volley's empty default header map with the ApiKey header.
                return headers();
            }
        };
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }

    private static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("ApiKey", "YOUR_API_KEY");
        return headers;
    }
}
