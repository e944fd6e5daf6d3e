package com.cytaRo.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivityCardSelectionForOrderPaymentBinding;
import com.cytaRo.databinding.ExpandableListItemChildCreditCardListingBinding;
import com.cytaRo.databinding.ExpandableListItemHeaderCreditCardListingBinding;
import com.cytaRo.models.data.CardListResponse;
import com.cytaRo.models.data.CardListResponse.Record.CustomerWallet;
import com.cytaRo.ui.accountInfo.AddNewCardScreen;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chooses how an order is paid: a saved wallet card (opened, with its CVV) or the Membership Id; a new card
 * is added through AddNewCardScreen. Answers the caller (PaymentCheckoutActivity) with RESULT_OK and
 * PaymentType "2" + CustomerWalletId + CVV, or PaymentType "0" + MembershipId.
 */
public class CardSelectionForOrderPaymentActivity extends GolflerActivity {
    public static boolean comingFromAddNewCard;

    private ActivityCardSelectionForOrderPaymentBinding binding;
    private final List<CustomerWallet> cards = new ArrayList<>();
    private final CardAdapter adapter = new CardAdapter();
    private int selectedCard = -1;
    private String cvv = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_selection_for_order_payment);
        binding = ActivityCardSelectionForOrderPaymentBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.crediCardListing.setAdapter(adapter);
        binding.crediCardListing.setOnGroupExpandListener(group -> {
            for (int i = 0; i < cards.size(); i++) if (i != group) binding.crediCardListing.collapseGroup(i);
            selectedCard = group;
            cvv = "";
        });
        binding.crediCardListing.setOnGroupCollapseListener(group -> {
            if (group == selectedCard) selectedCard = -1;
        });
        binding.useMemberShipId.setOnCheckedChangeListener((box, checked) -> binding.membershipIdLayout.setVisibility(checked ? View.VISIBLE : View.GONE));
        binding.membershipIdLayout.setVisibility(View.GONE);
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
        Intent result = new Intent();
        if (binding.useMemberShipId.isChecked()) {
            String membershipId = binding.membershipId.getText().toString().trim();
            if (membershipId.isEmpty()) {
                Toast.makeText(this, "Please enter your Membership Id.", Toast.LENGTH_SHORT).show();
                return;
            }
            result.putExtra("PaymentType", "0").putExtra("MembershipId", membershipId);
        } else if (selectedCard < 0) {
            Toast.makeText(this, "Please select a card.", Toast.LENGTH_SHORT).show();
            return;
        } else if (!cvv.trim().matches("\\d{3,4}")) {
            Toast.makeText(this, "Please enter the card's CVV.", Toast.LENGTH_SHORT).show();
            return;
        } else {
            result.putExtra("PaymentType", "2").putExtra("CustomerWalletId", String.valueOf(cards.get(selectedCard).getId())).putExtra("CVV", cvv.trim());
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /** The golfer's saved cards (GET CustomerWallet?customerId=). */
    private void loadCards() {
        send(Request.Method.GET, Utils.URL_BASE + "CustomerWallet?customerId=" + loggedInUser.getUserId(), answer -> {
            CardListResponse list = new Gson().fromJson(answer, CardListResponse.class);
            cards.clear();
            if (list.getRecord() != null && list.getRecord().getCustomerWallets() != null) cards.addAll(list.getRecord().getCustomerWallets());
            selectedCard = -1;
            adapter.notifyDataSetChanged();
            for (int i = 0; i < cards.size(); i++) binding.crediCardListing.collapseGroup(i);
            binding.noCardFound.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void deleteCard(CustomerWallet card) {
        send(Request.Method.DELETE, Utils.URL_BASE + "CustomerWallet?Id=" + card.getId(), answer -> loadCards());
    }

    private void send(int method, String url, com.android.volley.Response.Listener<String> onAnswer) {
        Utils.showLoadingDialog("Loading please wait...", this);
        StringRequest request = new StringRequest(method, url, answer -> {
            Utils.hideLoadingDialog(this);
            onAnswer.onResponse(answer);
        }, error -> {
            Utils.hideLoadingDialog(this);
            Toast.makeText(this, "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }

    /** A card per group (name and number), its child asks for the CVV or deletes the card. */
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
            CustomerWallet card = cards.get(group);
            row.creditCardName.setText(card.getCCName() + " " + card.getCCNumber());
            return row.getRoot();
        }

        @Override
        public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
            ExpandableListItemChildCreditCardListingBinding row = ExpandableListItemChildCreditCardListingBinding.inflate(getLayoutInflater(), parent, false);
            CustomerWallet card = cards.get(group);
            row.cardName.setText(card.getCCNumber());
            row.cvvNumber.setText(cvv);
            row.cvvNumber.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable s) { cvv = s.toString(); }
            });
            row.deleteCard.setOnClickListener(v -> deleteCard(card));
            return row.getRoot();
        }
    }
}
