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
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.ui.screens.OrderEnRouteScreen;
import com.cytaRo.util.GlobalConstants;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays a booking. BookingType "onDemand" (from ConfirmOrderActivity: OrderId, orderType, tip):
 * the food order is charged to the golfer's Membership Id or to a card, then tracked in OrderEnRouteScreen.
 */
public class PaymentCheckoutActivity extends GolflerActivity {
    private ActivityPaymentCheckoutBinding binding;
    private String bookingType, orderId, orderType, tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_checkout);
        binding = ActivityPaymentCheckoutBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setCustomActionBar(2);
        backIcon.setOnClickListener(v -> finish());
        bookingType = getIntent().getStringExtra("BookingType");
        orderId = getIntent().getStringExtra("OrderId");
        orderType = getIntent().getStringExtra("orderType");
        tip = getIntent().getStringExtra("tip");
        binding.btnPay.setOnClickListener(v -> {
            if ("onDemand".equals(bookingType)) payOrder();
        });
    }

    /** Charges the order to the Membership Id when its box is ticked, else to the card (tokenized by Bolt). */
    private void payOrder() {
        String membershipId = binding.edtMembershipId.getText().toString().trim();
        if (binding.chkMembershipCondition.isChecked()) {
            if (membershipId.isEmpty()) {
                Toast.makeText(this, "Please enter your Membership Id.", Toast.LENGTH_SHORT).show();
                return;
            }
            placeOrder("0", membershipId, null);
            return;
        }
        CCConsumerCardInfo cardInfo = new CCConsumerCardInfo();
        binding.textEditCreditCardNumber.setCardNumberOnCardInfo(cardInfo);
        binding.textEditCreditCardExpirationDate.setExpirationDateOnCardInfo(cardInfo);
        binding.textEditCreditCardCvv.setCvvCodeOnCardInfo(cardInfo);
        if (!cardInfo.isCardValid()) {
            Toast.makeText(this, "Your card is invalid", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoadingDialog("Loading please wait...", this);
        CCConsumer.getInstance().getApi().setEndPoint("https://boltgw.cardconnect.com");
        CCConsumer.getInstance().getApi().generateAccountForCard(cardInfo, new CCConsumerTokenCallback() {
            @Override
            public void onCCConsumerTokenResponse(CCConsumerAccount account) {
                placeOrder("1", null, account.getToken());
            }

            @Override
            public void onCCConsumerTokenResponseError(CCConsumerError error) {
                Utils.hideLoadingDialog(PaymentCheckoutActivity.this);
                Toast.makeText(PaymentCheckoutActivity.this, error.getResponseMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void placeOrder(String paymentType, String membershipId, String cardToken) {
        JSONObject params = new JSONObject();
        try {
            params.put("OrderID", orderId);
            params.put("GolferID", String.valueOf(loggedInUser.getUserId()));
            params.put("OrderType", orderType);
            params.put("Tip", tip);
            params.put("PreparationInstruction", golferAppPrefs.getString("preparationInstruction", ""));
            params.put("PaymentType", paymentType);
            params.put("MembershipId", membershipId);
            params.put("CardToken", cardToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Utils.showLoadingDialog("Loading please wait...", this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils.URL_GOLFLER + "PlaceOrder", params, response -> {
            Utils.hideLoadingDialog(this);
            OrderDetailsResponse answer = new Gson().fromJson(response.toString(), OrderDetailsResponse.class);
            if (!"1".equals(answer.getStatus()) || answer.getRecord() == null) {
                Toast.makeText(this, answer.getError(), Toast.LENGTH_SHORT).show();
                return;
            }
            golflerAppEditor.putString("currentOrderBean", new Gson().toJson(OrderBean.from(answer.getRecord().getOrder())));
            golflerAppEditor.putString("cartMenuBeanList", null).apply();
            GlobalConstants.isComingFromCardPaymentScreen = true;
            startActivity(new Intent(this, OrderEnRouteScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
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
