// Stand-in for com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText (CardConnect Bolt SDK card-entry
// field, not served): an EditText that checks the card number typed (13-19 digits passing the Luhn check).
package com.bolt.consumersdk.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bolt.consumersdk.domain.CCConsumerCardInfo;

public class CCConsumerCreditCardNumberEditText extends AppCompatEditText {

    public interface CreditCardTextChangeListener {
        void onTextChanged();
    }

    public CCConsumerCreditCardNumberEditText(Context context) {
        super(context);
    }

    public CCConsumerCreditCardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCreditCardTextChangeListener(final CreditCardTextChangeListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged();
            }
        });
    }

    private String getCardNumber() {
        return String.valueOf(getText()).replaceAll("[\\s-]", "");
    }

    public boolean isCardNumberValid() {
        String number = getCardNumber();
        if (!number.matches("\\d{13,19}")) return false;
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

    public void setCardNumberOnCardInfo(CCConsumerCardInfo cardInfo) {
        cardInfo.setCardNumber(getCardNumber());
    }
}
