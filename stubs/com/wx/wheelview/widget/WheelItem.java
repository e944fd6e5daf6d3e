// Stand-in for com.wx.wheelview.widget.WheelItem (WheelView library, not served): a wheel row with an
// image and a text.
package com.wx.wheelview.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WheelItem extends LinearLayout {
    private final ImageView image;
    private final TextView text;

    public WheelItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        text = new TextView(context);
        addView(image);
        addView(text);
    }

    public void setText(CharSequence value) {
        text.setText(value);
    }

    public TextView getTextView() {
        return text;
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
    }
}
