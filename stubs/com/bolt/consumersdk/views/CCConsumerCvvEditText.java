// Stand-in for com.bolt.consumersdk.views.CCConsumerCvvEditText (CardConnect Bolt SDK card-entry field,
// not served): an EditText that checks the CVV typed is 3 or 4 digits.
package com.bolt.consumersdk.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bolt.consumersdk.domain.CCConsumerCardInfo;

public class CCConsumerCvvEditText extends AppCompatEditText {

    public interface CvvTextChangeListener {
        void onTextChanged();
    }

    public CCConsumerCvvEditText(Context context) {
        super(context);
    }

    public CCConsumerCvvEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCvvTextChangeListener(final CvvTextChangeListener listener) {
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

    public boolean isCvvCodeValid() {
        return String.valueOf(getText()).trim().matches("\\d{3,4}");
    }

    public void setCvvCodeOnCardInfo(CCConsumerCardInfo cardInfo) {
        cardInfo.setCvv(String.valueOf(getText()));
    }
}
