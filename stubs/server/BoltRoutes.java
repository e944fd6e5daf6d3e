package server;

import com.google.gson.JsonObject;

import java.util.Calendar;

/**
 * Stands in for the CardConnect Bolt card tokenizer (com.bolt.consumersdk.CCConsumer posts here in place
 * of https://boltgw.cardconnect.com): checks the card and answers a token, remembered in "cardTokens"
 * so that payments can be checked against it. Invalid cards are refused.
 */
public class BoltRoutes {

    static void register(StandInServer s) {
        // JSON {account, expiry (MMYY), cvv} -> {token, expiry, name, errorcode (0 = ok), message}
        s.post("/cardsecure/api/v1/ccn/tokenize", call -> {
            String account = String.valueOf(call.param("account")).replaceAll("[\\s-]", "");
            String expiry = String.valueOf(call.param("expiry"));
            String cvv = String.valueOf(call.param("cvv"));
            String error = !luhn(account) ? "Invalid card number." : !current(expiry) ? "The card has expired or the expiry date is invalid."
                    : !cvv.matches("\\d{3,4}") ? "Invalid CVV." : null;
            JsonObject answer = new JsonObject();
            if (error != null) {
                answer.addProperty("errorcode", 1);
                answer.addProperty("message", error);
                call.send(400, answer);
                return;
            }
            JsonObject card = new JsonObject();
            String token;
            card.addProperty("Last4", account.substring(account.length() - 4));
            card.addProperty("Expiry", expiry);
            synchronized (s.store) {
                token = String.format("9%011d", s.store.nextId("cardTokens")) + account.substring(account.length() - 4);
                card.addProperty("Token", token);
                s.store.add("cardTokens", card);
            }
            answer.addProperty("token", token);
            answer.addProperty("expiry", expiry);
            answer.addProperty("name", "");
            answer.addProperty("errorcode", 0);
            answer.addProperty("message", "");
            call.send(200, answer);
        });
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1 && (d *= 2) > 9) d -= 9;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** MMYY, not past. */
    static boolean current(String mmyy) {
        if (!mmyy.matches("\\d{4}")) return false;
        int month = Integer.parseInt(mmyy.substring(0, 2)), year = 2000 + Integer.parseInt(mmyy.substring(2));
        Calendar now = Calendar.getInstance();
        return month >= 1 && month <= 12 && (year > now.get(Calendar.YEAR) || (year == now.get(Calendar.YEAR) && month > now.get(Calendar.MONTH)));
    }
}
