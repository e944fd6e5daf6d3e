// Stand-in for com.wx.wheelview.adapter.BaseWheelAdapter (the WheelView fork, not served): the wheel's
// rows are the data with mWheelSize/2 blank (invisible) rows before and after; subclasses bind one item.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wx.wheelview.widget.WheelItem;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();
    protected boolean mLoop;
    protected int mWheelSize = 1;
    protected boolean mClickable = true;

    protected abstract View bindView(int position, View convertView, ViewGroup parent);

    public BaseWheelAdapter<T> setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
        return this;
    }

    public BaseWheelAdapter<T> setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        notifyDataSetChanged();
        return this;
    }

    public BaseWheelAdapter<T> setLoop(boolean loop) {
        mLoop = loop;
        return this;
    }

    public BaseWheelAdapter<T> setClickable(boolean clickable) {
        mClickable = clickable;
        return this;
    }

    @Override
    public int getCount() {
        if (mList.isEmpty()) return 0;
        return mLoop ? Integer.MAX_VALUE : mList.size() + mWheelSize - 1;
    }

    @Override
    public T getItem(int position) {
        return mList.isEmpty() ? null : mList.get(position % mList.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int index;
        if (mLoop) index = position % mList.size();
        else if (position < mWheelSize / 2 || position >= mWheelSize / 2 + mList.size()) index = -1;
        else index = position - mWheelSize / 2;
        View view = bindView(index == -1 ? 0 : index, convertView, parent);
        if (!mLoop) view.setVisibility(index == -1 ? View.INVISIBLE : View.VISIBLE);
        if (parent instanceof WheelView) {
            WheelView.WheelViewStyle style = ((WheelView<?>) parent).getStyle();
            boolean selected = index == ((WheelView<?>) parent).getSelection();
            int bg = selected ? style.selectedBgColor : style.backgroundColor;
            if (bg != -1) view.setBackgroundColor(bg);
            int color = selected ? style.selectedTextColor : style.textColor;
            if (color != -1 && view instanceof WheelItem) ((WheelItem) view).getTextView().setTextColor(color);
        }
        return view;
    }
}
