// Stand-in for com.wx.wheelview.widget.WheelView (WheelView library, not served): a plain view class so
// layouts naming it inflate; the wheel's members are added where the code calls them.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class WheelView<T> extends ListView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
