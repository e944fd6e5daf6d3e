// Stand-in for com.wx.wheelview.adapter.ArrayWheelAdapter (WheelView library, not served): each item
// shown as text in a WheelItem.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.widget.WheelItem;

public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T> {
    private final Context mContext;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        WheelItem item = convertView instanceof WheelItem ? (WheelItem) convertView : new WheelItem(mContext);
        item.setText(String.valueOf(getItem(position)));
        return item;
    }
}
