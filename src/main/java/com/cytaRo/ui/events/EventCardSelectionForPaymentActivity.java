/*
 * Collects card details for an event registration, turns them into a card token and posts the
 * registration with that token. onCreate hides the saved-card, membership and overview parts of
 * the layout, fills the order summary from the extras EventMainActivity sets, and wires confirm to
 * pay(). pay() validates the card fields, shows the loading dialog and asks the Bolt SDK for a
 * token asynchronously; on success it calls registerAndPay(). The dialog is hidden on a token
 * error, a registration error or failure, and on success just before
 * EventPaymentSuccessfulActivity opens.
 */
package com.cytaRo.ui.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bolt.consumersdk.CCConsumer;
import com.bolt.consumersdk.CCConsumerTokenCallback;
import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.domain.CCConsumerError;
import com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText;
import com.bolt.consumersdk.views.CCConsumerCvvEditText;
import com.bolt.consumersdk.views.CCConsumerExpirationDateEditText;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivityEventCardSelectionForPaymentBinding;
import com.cytaRo.helper.Helper;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an event registration (from EventMainActivity: SELECTED_EVENT_ID, Quantity, finalamount, Registrants):
 * the card is tokenized by Bolt, then the registration is sent with the token; on success
 * EventPaymentSuccessfulActivity.
 */
public class EventCardSelectionForPaymentActivity extends GolflerActivity {
    public static boolean comingFromAddNewCard = false;
    private ActivityEventCardSelectionForPaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_card_selection_for_payment);
        // setContentView inflates the layout, and the binding is then made from the content
        // frame's first child, so that child must be the layout's root view.
        binding = ActivityEventCardSelectionForPaymentBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.membershipIdLayout.setVisibility(View.GONE);
        binding.useMemberShipId.setVisibility(View.GONE);
        binding.crediCardListing.setVisibility(View.GONE);
        binding.noCardFound.setVisibility(View.GONE);
        binding.addAnotherCard.setVisibility(View.GONE);
        binding.orderCategoryOrderOverview.orderOrderOverview.setVisibility(View.GONE);
        // A missing extra defaults to 1. For example, 3 shows "3 people" and 1 shows "1 person".
        int quantity = getIntent().getIntExtra("Quantity", 1);
        binding.orderCategoryOrderOverview.orderTotalSelectedItems.setText(quantity + (quantity == 1 ? " person" : " people"));
        // Shown exactly as passed, which is the two-decimal text built by EventMainActivity, such
        // as "45.00".
        binding.orderCategoryOrderOverview.orderTotalPrice.setText(getIntent().getStringExtra("finalamount"));
        binding.orderMenuDisclaimer.setText(getIntent().getStringExtra("eventTitle"));
        binding.confirmOrder.setOnClickListener(v -> pay());
    }

    private void pay() {
        // The three SDK edit texts write the number, expiry and CVV into this card info. They are
        // looked up by id, not through the binding.
        CCConsumerCardInfo cardInfo = new CCConsumerCardInfo();
        ((CCConsumerCreditCardNumberEditText) findViewById(R.id.text_edit_credit_card_number)).setCardNumberOnCardInfo(cardInfo);
        ((CCConsumerExpirationDateEditText) findViewById(R.id.text_edit_credit_card_expiration_date)).setExpirationDateOnCardInfo(cardInfo);
        ((CCConsumerCvvEditText) findViewById(R.id.text_edit_credit_card_cvv)).setCvvCodeOnCardInfo(cardInfo);
        // The card is checked locally before any network call, so an invalid card never shows the
        // loading dialog.
        if (!cardInfo.isCardValid()) {
            Toast.makeText(this, "Your card is invalid", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoadingDialog("Loading please wait...", this);
        // The endpoint is set on the shared SDK instance each time, before tokenizing.
        CCConsumer.getInstance().getApi().setEndPoint("https://boltgw.cardconnect.com");
        CCConsumer.getInstance().getApi().generateAccountForCard(cardInfo, new CCConsumerTokenCallback() {
            @Override
            public void onCCConsumerTokenResponse(CCConsumerAccount account) {
                // The loading dialog stays up here; registerAndPay's Volley callbacks hide it.
                registerAndPay(account.getToken());
            }

            @Override
            public void onCCConsumerTokenResponseError(CCConsumerError error) {
                Utils.hideLoadingDialog(EventCardSelectionForPaymentActivity.this);
                Toast.makeText(EventCardSelectionForPaymentActivity.this, error.getResponseMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the EventRegistration body from this activity's extras plus the card token. The
     * amount sent is the same text shown in the summary.
     */
    private void registerAndPay(String cardToken) {
        JSONObject params = new JSONObject();
        try {
            params.put("EventId", getIntent().getStringExtra("SELECTED_EVENT_ID"));
            params.put("GolferId", String.valueOf(loggedInUser.getUserId()));
            params.put("Quantity", getIntent().getIntExtra("Quantity", 1));
            params.put("Amount", getIntent().getStringExtra("finalamount"));
            params.put("CardToken", cardToken);
            // Registrants is the JSON array text built by EventMainActivity, which is empty in its
            // single-fee layout. If any put or this parse fails, the exception is only logged, and
            // the request goes out with the fields added so far.
            params.put("Registrants", new JSONArray(getIntent().getStringExtra("Registrants")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils.URL_EVENTS + "EventRegistration", params, response -> {
            Utils.hideLoadingDialog(this);
            // Any Status other than "1" counts as a failure and shows the response's Error text.
            // The screen then stays open so the golfer can try again.
            if (!"1".equals(Helper.getStringFromJson(response, "Status"))) {
                Toast.makeText(this, Helper.getStringFromJson(response, "Error"), Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(this, EventPaymentSuccessfulActivity.class));
            // Finishing takes the card screen off the back stack, so Back from the success screen
            // does not return to card entry.
            finish();
        }, error -> {
            Utils.hideLoadingDialog(this);
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Every call to the events service carries an ApiKey header.
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }
}
