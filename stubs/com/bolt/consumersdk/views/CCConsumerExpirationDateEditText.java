// Stand-in for com.bolt.consumersdk.views.CCConsumerExpirationDateEditText (CardConnect Bolt SDK card-entry
// field, not served): an EditText that checks the expiry typed as MM/YY (or MMYY) is a month not yet past.
package com.bolt.consumersdk.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bolt.consumersdk.domain.CCConsumerCardInfo;

import java.util.Calendar;

public class CCConsumerExpirationDateEditText extends AppCompatEditText {

    public interface ExpirationDateTextChangeListener {
        void onTextChanged();
    }

    public CCConsumerExpirationDateEditText(Context context) {
        super(context);
    }

    public CCConsumerExpirationDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpirationDateTextChangeListener(final ExpirationDateTextChangeListener listener) {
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

    public boolean isExpirationDateValid() {
        String digits = String.valueOf(getText()).trim();
        if (!digits.matches("\\d{2}/?\\d{2}")) return false;
        digits = digits.replace("/", "");
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = 2000 + Integer.parseInt(digits.substring(2));
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }

    public void setExpirationDateOnCardInfo(CCConsumerCardInfo cardInfo) {
        cardInfo.setExpirationDate(String.valueOf(getText()));
    }
}
