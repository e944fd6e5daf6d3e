/*
 * The adapter installs itself on the given list and keeps at most one card open. The open group's
 * index is the selection, and the CVV typed into its child row is kept in cvv. A screen reads
 * selected() and cvv() when it needs the card. load() fetches the cards, and delete() removes one
 * and then reloads. Both go through send(), which shows the loading dialog for the life of the
 * request and shows a toast on network failure.
 */
package com.cytaRo.ui.accountInfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.databinding.ExpandableListItemChildCreditCardListingBinding;
import com.cytaRo.databinding.ExpandableListItemHeaderCreditCardListingBinding;
import com.cytaRo.models.data.CardListResponse;
import com.cytaRo.models.data.CardListResponse.Record.CustomerWallet;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The golfer's saved wallet cards in an expandable list, as the card-selection screens show them: a card per
 * group (name and number); opening one selects it and its child asks for the CVV (and may delete the card).
 */
public class SavedCardList extends BaseExpandableListAdapter {
    private final GolflerActivity activity;
    private final ExpandableListView list;
    private final View noCardFound;
    private final boolean deletable;
    private final List<CustomerWallet> cards = new ArrayList<>();
    /**
     * -1 means no card is open.
     */
    private int selectedCard = -1;
    /**
     * Kept here rather than in the view, because child rows are rebuilt on each redraw.
     */
    private String cvv = "";

    public SavedCardList(GolflerActivity activity, ExpandableListView list, View noCardFound, boolean deletable) {
        this.activity = activity;
        this.list = list;
        this.noCardFound = noCardFound;
        this.deletable = deletable;
        list.setAdapter(this);
        // Other groups are collapsed before the selection is set, so the collapse listener can
        // clear the old one first. Opening card 2 while card 0 is open sets -1, then 2.
        list.setOnGroupExpandListener(group -> {
            for (int i = 0; i < cards.size(); i++) if (i != group) list.collapseGroup(i);
            selectedCard = group;
            // A newly opened card never inherits the CVV typed for another card.
            cvv = "";
        });
        list.setOnGroupCollapseListener(group -> {
            // Only collapsing the open card clears the selection.
            if (group == selectedCard) selectedCard = -1;
        });
    }

    /** The opened card, or null. */
    public CustomerWallet selected() {
        // load() resets the index, so it stays within the current list.
        return selectedCard < 0 ? null : cards.get(selectedCard);
    }

    public String cvv() {
        // Trimmed, so spaces around the digits never reach the caller.
        return cvv.trim();
    }

    /** The golfer's saved cards (GET CustomerWallet?customerId=). */
    public void load() {
        send(Request.Method.GET, Utils.URL_BASE + "CustomerWallet?customerId=" + activity.loggedInUser.getUserId(), answer -> {
            CardListResponse response = new Gson().fromJson(answer, CardListResponse.class);
            cards.clear();
            // A missing record or wallet list leaves the list empty and shows the empty view.
            if (response.getRecord() != null && response.getRecord().getCustomerWallets() != null) cards.addAll(response.getRecord().getCustomerWallets());
            selectedCard = -1;
            notifyDataSetChanged();
            // Every group is collapsed, so no row stays open after its selection was just cleared.
            for (int i = 0; i < cards.size(); i++) list.collapseGroup(i);
            noCardFound.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void delete(CustomerWallet card) {
        // On success the whole list reloads; the answer body is not read.
        send(Request.Method.DELETE, Utils.URL_BASE + "CustomerWallet?Id=" + card.getId(), answer -> load());
    }

    private void send(int method, String url, com.android.volley.Response.Listener<String> onAnswer) {
        Utils.showLoadingDialog("Loading please wait...", activity);
        StringRequest request = new StringRequest(method, url, answer -> {
            // The dialog is hidden on both success and failure.
            Utils.hideLoadingDialog(activity);
            onAnswer.onResponse(answer);
        }, error -> {
            Utils.hideLoadingDialog(activity);
            Toast.makeText(activity, "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        VolleyUtils.getInstance(activity).addToRequestQueue(request);
    }

    @Override public int getGroupCount() { return cards.size(); }
    /**
     * Each card has exactly one child, the CVV row.
     */
    @Override public int getChildrenCount(int group) { return 1; }
    @Override public Object getGroup(int group) { return cards.get(group); }
    @Override public Object getChild(int group, int child) { return cards.get(group); }
    /**
     * Ids are positions, so they are not stable.
     */
    @Override public long getGroupId(int group) { return group; }
    @Override public long getChildId(int group, int child) { return child; }
    @Override public boolean hasStableIds() { return false; }
    @Override public boolean isChildSelectable(int group, int child) { return true; }

    @Override
    public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
        ExpandableListItemHeaderCreditCardListingBinding row = ExpandableListItemHeaderCreditCardListingBinding.inflate(activity.getLayoutInflater(), parent, false);
        CustomerWallet card = cards.get(group);
        // The header shows the name, a space, then the number, e.g. "Visa XXXX1111".
        row.creditCardName.setText(card.getCCName() + " " + card.getCCNumber());
        return row.getRoot();
    }

    @Override
    public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
        ExpandableListItemChildCreditCardListingBinding row = ExpandableListItemChildCreditCardListingBinding.inflate(activity.getLayoutInflater(), parent, false);
        CustomerWallet card = cards.get(group);
        row.cardName.setText(card.getCCNumber());
        // Refilled from cvv before the watcher is added, so this fill does not trigger it.
        row.cvvNumber.setText(cvv);
        row.cvvNumber.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Every edit is copied back, so cvv() returns what is typed.
            @Override public void afterTextChanged(Editable s) { cvv = s.toString(); }
        });
        // When deletable is false the button is hidden, and the card can only be chosen.
        if (deletable) row.deleteCard.setOnClickListener(v -> delete(card));
        else row.deleteCard.setVisibility(View.GONE);
        return row.getRoot();
    }
}
