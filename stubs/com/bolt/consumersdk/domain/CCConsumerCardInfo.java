// Stand-in for com.bolt.consumersdk.domain.CCConsumerCardInfo (CardConnect Bolt SDK, not served): the card
// data the card-entry fields put in, and the SDK's own check of it (Luhn number, month not past, 3-4 digit CVV).
package com.bolt.consumersdk.domain;

import java.util.Calendar;

public class CCConsumerCardInfo {
    private String cardNumber = "", expirationDate = "", cvv = "";

    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber == null ? "" : cardNumber.replaceAll("[\\s-]", ""); }
    public String getExpirationDate() { return expirationDate; }
    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate == null ? "" : expirationDate.trim(); }
    public String getCvv() { return cvv; }
    public void setCvv(String cvv) { this.cvv = cvv == null ? "" : cvv.trim(); }

    public boolean isCardValid() {
        return isNumberValid(cardNumber) && expiry(expirationDate) != null && cvv.matches("\\d{3,4}");
    }

    public static boolean isNumberValid(String number) {
        if (number == null || !number.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** "MMYY" for an expiry typed MM/YY, MMYY or MM/YYYY that is not past; null otherwise. */
    public static String expiry(String text) {
        if (text == null || !text.matches("\\d{2}/?(\\d{2}|\\d{4})")) return null;
        String digits = text.replace("/", "");
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = Integer.parseInt(digits.substring(2));
        if (year < 100) year += 2000;
        if (month < 1 || month > 12) return null;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
        if (year < thisYear || (year == thisYear && month < thisMonth)) return null;
        return String.format("%02d%02d", month, year % 100);
    }
}
