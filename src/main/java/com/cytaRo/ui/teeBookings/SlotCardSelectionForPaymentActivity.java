package com.cytaRo.ui.teeBookings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivitySlotCardSelectionForPayementBinding;
import com.cytaRo.databinding.ExpandableListItemChildCreditCardListingBinding;
import com.cytaRo.databinding.ExpandableListItemHeaderCreditCardListingBinding;
import com.cytaRo.models.data.CardListResponse;
import com.cytaRo.models.data.CardListResponse.Record.CustomerWallet;
import com.cytaRo.ui.accountInfo.AddNewCardScreen;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pays a tee booking's amount due online with a saved wallet card (opened, with its CVV), then books
 * (extras as PaymentCheckoutActivity's: BookingType, TotalAmount, CartTotal, jsonString = the booking)
 * and shows SlotsPaymentSuccessScreenActivity. A new card is added through AddNewCardScreen.
 */
public class SlotCardSelectionForPaymentActivity extends GolflerActivity {
    public static boolean comingFromAddNewCard;

    private ActivitySlotCardSelectionForPayementBinding binding;
    private final List<CustomerWallet> cards = new ArrayList<>();
    private final CardAdapter adapter = new CardAdapter();
    private int selectedCard = -1;
    private String cvv = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_card_selection_for_payement);
        binding = ActivitySlotCardSelectionForPayementBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.crediCardListing.setAdapter(adapter);
        binding.crediCardListing.setOnGroupExpandListener(group -> {
            for (int i = 0; i < cards.size(); i++) if (i != group) binding.crediCardListing.collapseGroup(i);
            selectedCard = group;
            cvv = "";
        });
        binding.crediCardListing.setOnGroupCollapseListener(group -> {
            if (group == selectedCard) selectedCard = -1;
        });
        binding.useMemberShipId.setVisibility(View.GONE);
        binding.membershipIdLayout.setVisibility(View.GONE);
        binding.orderCategoryOrderOverview.orderTotalPrice.setText(String.format("$ %.2f", Float.parseFloat(getIntent().getStringExtra("TotalAmount"))));
        binding.addAnotherCard.setOnClickListener(v -> startActivity(new Intent(this, AddNewCardScreen.class)));
        binding.confirmOrder.setOnClickListener(v -> confirm());
        loadCards();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (comingFromAddNewCard) {
            comingFromAddNewCard = false;
            loadCards();
        }
    }

    private void confirm() {
        if (selectedCard < 0) {
            Toast.makeText(this, "Please select a card.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!cvv.trim().matches("\\d{3,4}")) {
            Toast.makeText(this, "Please enter the card's CVV.", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject(getIntent().getStringExtra("jsonString"));
            body.put("BookingSource", "Android");
            body.put("PaymentType", 1);
            body.put("PaymentMethods", new JSONArray().put(new JSONObject().put("CustomerWalletId", cards.get(selectedCard).getId())
                    .put("CVV", cvv.trim()).put("Amount", getIntent().getStringExtra("TotalAmount"))));
        } catch (JSONException e) {
            return;
        }
        Utils.showLoadingDialog("Processing..", this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils.URL_TEE_BOOKING_V2, body, response -> {
            Utils.hideLoadingDialog(this);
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
                return headers();
            }
        };
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }

    /** The golfer's saved cards (GET CustomerWallet?customerId=). */
    private void loadCards() {
        Utils.showLoadingDialog("Loading please wait...", this);
        StringRequest request = new StringRequest(Request.Method.GET, Utils.URL_BASE + "CustomerWallet?customerId=" + loggedInUser.getUserId(), answer -> {
            Utils.hideLoadingDialog(this);
            CardListResponse list = new Gson().fromJson(answer, CardListResponse.class);
            cards.clear();
            if (list.getRecord() != null && list.getRecord().getCustomerWallets() != null) cards.addAll(list.getRecord().getCustomerWallets());
            selectedCard = -1;
            adapter.notifyDataSetChanged();
            binding.noCardFound.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        }, error -> {
            Utils.hideLoadingDialog(this);
            Toast.makeText(this, "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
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

    /** A card per group (name and number); its child asks for the CVV. */
    private class CardAdapter extends BaseExpandableListAdapter {
        @Override public int getGroupCount() { return cards.size(); }
        @Override public int getChildrenCount(int group) { return 1; }
        @Override public Object getGroup(int group) { return cards.get(group); }
        @Override public Object getChild(int group, int child) { return cards.get(group); }
        @Override public long getGroupId(int group) { return group; }
        @Override public long getChildId(int group, int child) { return child; }
        @Override public boolean hasStableIds() { return false; }
        @Override public boolean isChildSelectable(int group, int child) { return true; }

        @Override
        public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
            ExpandableListItemHeaderCreditCardListingBinding row = ExpandableListItemHeaderCreditCardListingBinding.inflate(getLayoutInflater(), parent, false);
            row.creditCardName.setText(cards.get(group).getCCName() + " " + cards.get(group).getCCNumber());
            return row.getRoot();
        }

        @Override
        public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
            ExpandableListItemChildCreditCardListingBinding row = ExpandableListItemChildCreditCardListingBinding.inflate(getLayoutInflater(), parent, false);
            row.cardName.setText(cards.get(group).getCCNumber());
            row.deleteCard.setVisibility(View.GONE);
            row.cvvNumber.setText(cvv);
            row.cvvNumber.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable s) { cvv = s.toString(); }
            });
            return row.getRoot();
        }
    }
}
