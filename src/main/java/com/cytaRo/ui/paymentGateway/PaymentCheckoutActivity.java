/*
 * Takes payment for either a food order or a tee booking, chosen by the BookingType extra read in
 * onCreate. The pay button sends onDemand to payOrder and TeeBooking to payTeeBooking, and both
 * card paths go through tokenizeCard. tokenizeCard reads the card form, gets a token from the Bolt
 * consumer API and hands it to a TokenReady callback. Orders end in placeOrder, which posts to
 * PlaceOrder, stores the returned order in prefs and opens OrderEnRouteScreen; tee bookings end in
 * bookTeeTime, which posts the intent's booking JSON with a payment entry added. A saved card
 * picked for an order comes back through onActivityResult into the same placeOrder, and its wallet
 * id and CVV stay in fields that later order requests also send.
 */
package com.cytaRo.ui.paymentGateway;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.bolt.consumersdk.CCConsumer;
import com.bolt.consumersdk.CCConsumerTokenCallback;
import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.domain.CCConsumerError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivityPaymentCheckoutBinding;
import com.cytaRo.models.OrderBean;
import com.cytaRo.models.data.OrderDetailsResponse;
import com.cytaRo.ui.order.CardSelectionForOrderPaymentActivity;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.ui.screens.OrderEnRouteScreen;
import com.cytaRo.ui.teeBookings.SlotCardSelectionForPaymentActivity;
import com.cytaRo.ui.teeBookings.SlotsPaymentSuccessScreenActivity;
import com.cytaRo.util.GlobalConstants;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays a booking. BookingType "onDemand" (from ConfirmOrderActivity: OrderId, orderType, tip):
 * the food order is charged to the golfer's Membership Id or to a card, then tracked in OrderEnRouteScreen.
 * BookingType "TeeBooking" (from SlotDetailsActivity: TotalAmount due online, CartTotal, jsonString = the
 * booking): the card is tokenized by Bolt and the booking sent with it as its payment.
 */
public class PaymentCheckoutActivity extends GolflerActivity {
    private ActivityPaymentCheckoutBinding binding;
    /**
     * walletId and walletCvv are set only in onActivityResult and stay null until a saved card is
     * picked; placeOrder sends whatever they hold at that moment.
     */
    private String bookingType, orderId, orderType, tip, walletId, walletCvv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_checkout);
        // Binds to the first child of the content frame, which is the root of the layout set on
        // the line before, so this must come after setContentView.
        binding = ActivityPaymentCheckoutBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setCustomActionBar(2);
        backIcon.setOnClickListener(v -> finish());
        bookingType = getIntent().getStringExtra("BookingType");
        orderId = getIntent().getStringExtra("OrderId");
        orderType = getIntent().getStringExtra("orderType");
        tip = getIntent().getStringExtra("tip");
        // Any other BookingType, including a missing extra, leaves the pay button doing nothing.
        binding.btnPay.setOnClickListener(v -> {
            if ("onDemand".equals(bookingType)) payOrder();
            else if ("TeeBooking".equals(bookingType)) payTeeBooking();
        });
        // For onDemand this listener is replaced further down, so the TeeBooking check here is
        // what counts; the whole intent's extras are forwarded to the card screen.
        findViewById(R.id.btn_saved_card).setOnClickListener(v -> {
            if ("TeeBooking".equals(bookingType)) startActivity(new Intent(this, SlotCardSelectionForPaymentActivity.class).putExtras(getIntent()));
        });
        // TotalAmount must parse as a float: "12.5" shows as "$ 12.50", while a missing or
        // non-numeric extra throws here and stops onCreate.
        if ("TeeBooking".equals(bookingType))
            binding.tvPayable.setText(String.format("$ %.2f", Float.parseFloat(getIntent().getStringExtra("TotalAmount"))));
        // Request code 1 is what onActivityResult looks for; results under any other code are
        // ignored.
        if ("onDemand".equals(bookingType))
            findViewById(R.id.btn_saved_card).setOnClickListener(v -> startActivityForResult(new Intent(this, CardSelectionForOrderPaymentActivity.class), 1));
    }

    /** The way to pay chosen in CardSelectionForOrderPaymentActivity: a saved card and its CVV, or the Membership Id. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or no data leaves the order unpaid and the screen
        // unchanged.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) return;
        walletId = data.getStringExtra("CustomerWalletId");
        walletCvv = data.getStringExtra("CVV");
        // The card screen supplies PaymentType and MembershipId itself; the token is null because
        // a saved card is identified by wallet id and CVV instead.
        placeOrder(data.getStringExtra("PaymentType"), data.getStringExtra("MembershipId"), null);
    }

    /** Charges the order to the Membership Id when its box is ticked, else to the card (tokenized by Bolt). */
    private void payOrder() {
        String membershipId = binding.edtMembershipId.getText().toString().trim();
        // A ticked box takes priority over the card fields: PaymentType "0" with the Membership Id
        // and no token, and the card form is never read.
        if (binding.chkMembershipCondition.isChecked()) {
            if (membershipId.isEmpty()) {
                Toast.makeText(this, "Please enter your Membership Id.", Toast.LENGTH_SHORT).show();
                return;
            }
            placeOrder("0", membershipId, null);
            return;
        }
        // Card path: PaymentType "1" with the Bolt token and no Membership Id.
        tokenizeCard("Loading please wait...", (cardInfo, token) -> placeOrder("1", null, token));
    }

    /**
     * Callback from tokenizeCard to its caller, given both the card read from the form and its
     * token so the caller can use either.
     */
    private interface TokenReady {
        void onToken(CCConsumerCardInfo cardInfo, String token);
    }

    /** Reads the card from the form; when it is valid, tokenizes it through Bolt and hands on the token. */
    private void tokenizeCard(String loadingMessage, TokenReady onToken) {
        CCConsumerCardInfo cardInfo = new CCConsumerCardInfo();
        binding.textEditCreditCardNumber.setCardNumberOnCardInfo(cardInfo);
        binding.textEditCreditCardExpirationDate.setExpirationDateOnCardInfo(cardInfo);
        binding.textEditCreditCardCvv.setCvvCodeOnCardInfo(cardInfo);
        // An invalid card stops before any dialog or network call, so nothing needs hiding on this
        // path.
        if (!cardInfo.isCardValid()) {
            Toast.makeText(this, "Your card is invalid", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoadingDialog(loadingMessage, this);
        // The endpoint is set on the shared CCConsumer API before each tokenization, ahead of
        // generateAccountForCard.
        CCConsumer.getInstance().getApi().setEndPoint("https://boltgw.cardconnect.com");
        CCConsumer.getInstance().getApi().generateAccountForCard(cardInfo, new CCConsumerTokenCallback() {
            @Override
            public void onCCConsumerTokenResponse(CCConsumerAccount account) {
                // The loading dialog stays up on success; the request started by the callback
                // hides it when it answers.
                onToken.onToken(cardInfo, account.getToken());
            }

            @Override
            public void onCCConsumerTokenResponseError(CCConsumerError error) {
                // Only the failure path hides the dialog here, then shows the error's response
                // message.
                Utils.hideLoadingDialog(PaymentCheckoutActivity.this);
                Toast.makeText(PaymentCheckoutActivity.this, error.getResponseMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the PlaceOrder body from the intent's order fields, the logged-in golfer, the saved
     * preparation note and the payment arguments. With Android's JSONObject a null value removes
     * the key, so a membership payment leaves out CardToken and, unless a saved card was picked
     * earlier, CustomerWalletId and CVV.
     */
    private void placeOrder(String paymentType, String membershipId, String cardToken) {
        JSONObject params = new JSONObject();
        try {
            params.put("OrderID", orderId);
            params.put("GolferID", String.valueOf(loggedInUser.getUserId()));
            params.put("OrderType", orderType);
            params.put("Tip", tip);
            // Empty string when no preparation instruction has been saved.
            params.put("PreparationInstruction", golferAppPrefs.getString("preparationInstruction", ""));
            params.put("PaymentType", paymentType);
            params.put("MembershipId", membershipId);
            params.put("CardToken", cardToken);
            params.put("CustomerWalletId", walletId);
            params.put("CVV", walletCvv);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Utils.showLoadingDialog("Loading please wait...", this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils.URL_GOLFLER + "PlaceOrder", params, response -> {
            Utils.hideLoadingDialog(this);
            OrderDetailsResponse answer = new Gson().fromJson(response.toString(), OrderDetailsResponse.class);
            // Success needs Status "1" and a record; otherwise the server's Error text is shown
            // and the screen stays open.
            if (!"1".equals(answer.getStatus()) || answer.getRecord() == null) {
                Toast.makeText(this, answer.getError(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Both edits go on the same editor, so the apply on the next line saves the new
            // current order and clears the cart together.
            golflerAppEditor.putString("currentOrderBean", new Gson().toJson(OrderBean.from(answer.getRecord().getOrder())));
            golflerAppEditor.putString("cartMenuBeanList", null).apply();
            GlobalConstants.isComingFromCardPaymentScreen = true;
            // CLEAR_TOP closes any activities above an existing OrderEnRouteScreen in the task
            // instead of stacking a second one.
            startActivity(new Intent(this, OrderEnRouteScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }, error -> {
            Utils.hideLoadingDialog(this);
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }) {
            // Each request from this screen carries an ApiKey header.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }

    /** Tokenizes the card, then books the tee time with the token paying the amount due online. */
    private void payTeeBooking() {
        // Last4 is the card number's final four characters: "4111111111111111" gives "1111".
        tokenizeCard("Processing..", (cardInfo, token) ->
                bookTeeTime(token, cardInfo.getCardNumber().substring(cardInfo.getCardNumber().length() - 4)));
    }

    /**
     * Parses the booking JSON passed in as jsonString, then adds the source, PaymentType 1 as a
     * number and one PaymentMethods entry that pays the full TotalAmount, kept as the string
     * received, with this token and last four digits.
     */
    private void bookTeeTime(String token, String last4) {
        JSONObject body;
        try {
            body = new JSONObject(getIntent().getStringExtra("jsonString"));
            body.put("BookingSource", "Android");
            body.put("PaymentType", 1);
            body.put("PaymentMethods", new JSONArray().put(new JSONObject().put("Token", token)
                    .put("Amount", getIntent().getStringExtra("TotalAmount")).put("Last4", last4)));
        } catch (JSONException e) {
            // An unreadable booking JSON only hides the dialog left by tokenizeCard; no request is
            // sent and no message is shown.
            Utils.hideLoadingDialog(this);
            return;
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils.URL_TEE_BOOKING_V2, body, response -> {
            Utils.hideLoadingDialog(this);
            // optString gives an empty string for a missing Status, which counts as failure.
            if (!"1".equals(response.optString("Status"))) {
                Toast.makeText(this, response.optString("Error"), Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(this, SlotsPaymentSuccessScreenActivity.class).putExtra("BookingType", bookingType));
            finish();
        }, error -> {
            Utils.hideLoadingDialog(this);
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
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
}
