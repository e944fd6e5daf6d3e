// Stand-in for com.wx.wheelview.widget.WheelCustomViewItem (the WheelView fork, not served): an item of
// a wheel whose row is a view of the caller's own.
package com.wx.wheelview.widget;

import android.content.Context;
import android.view.View;

public class WheelCustomViewItem {
    private View mCustomView;

    public WheelCustomViewItem(Context context) {
    }

    public View getmCustomView() {
        return mCustomView;
    }

    public void setmCustomView(View customView) {
        mCustomView = customView;
    }
}
