// Stand-in for com.bolt.consumersdk.CCConsumer (CardConnect Bolt SDK card tokenizer, not served). It never
// approves on its own: it checks the card data given, then asks the Bolt tokenize route
// (POST <host>/cardsecure/api/v1/ccn/tokenize {account, expiry, cvv}) for the token, where the host is the
// `cytaro.server` setting in place of the Bolt gateway set with setEndPoint. Answers arrive on the main thread.
package com.bolt.consumersdk;

import android.os.Handler;
import android.os.Looper;

import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.domain.CCConsumerError;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class CCConsumer {
    private static final CCConsumer INSTANCE = new CCConsumer();
    private final Api api = new Api();

    public static CCConsumer getInstance() { return INSTANCE; }

    public Api getApi() { return api; }

    public static class Api {
        private String endPoint = "";

        /** The Bolt gateway asked for; its host is replaced by the `cytaro.server` setting. */
        public void setEndPoint(String endPoint) { this.endPoint = endPoint; }

        public String getEndPoint() { return endPoint; }

        public void generateAccountForCard(CCConsumerCardInfo card, CCConsumerTokenCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            if (card == null || !card.isCardValid()) {
                main.post(() -> callback.onCCConsumerTokenResponseError(new CCConsumerError("Invalid card details.")));
                return;
            }
            new Thread(() -> {
                CCConsumerAccount account = null;
                String error;
                try {
                    JSONObject body = new JSONObject();
                    body.put("account", card.getCardNumber());
                    body.put("expiry", CCConsumerCardInfo.expiry(card.getExpirationDate()));
                    body.put("cvv", card.getCvv());
                    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cytaro.server", "http://127.0.0.1:8080")
                            + "/cardsecure/api/v1/ccn/tokenize").openConnection();
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    JSONObject answer;
                    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                        answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                    error = answer.optString("message");
                    if (answer.optInt("errorcode", 1) == 0 && !answer.optString("token").isEmpty())
                        account = new CCConsumerAccount(answer.getString("token"), answer.optString("name"), answer.optString("expiry"));
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final CCConsumerAccount result = account;
                final String message = error;
                main.post(() -> {
                    if (result != null) callback.onCCConsumerTokenResponse(result);
                    else callback.onCCConsumerTokenResponseError(new CCConsumerError(message));
                });
            }).start();
        }
    }
}
