// Stand-in for com.wx.wheelview.widget.WheelView (the WheelView library's fork, not served): a ListView
// showing its data with wheelSize/2 blank rows above and below, so the selected item sits in the middle.
// Tapping an item (when clickable) or letting a scroll stop (when scrollable) selects the middle item;
// a change of selection goes to the OnWheelItemSelectedListener with the item.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin { Common, Holo, None }

    /** Colours and text sizes of the wheel; -1 leaves the default. */
    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int selectedBgColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private WheelViewStyle style = new WheelViewStyle();
    private Skin skin = Skin.None;
    private List<T> data = new ArrayList<>();
    private BaseWheelAdapter<T> wheelAdapter;
    private int wheelSize = 3;
    private int selection;
    private boolean clickable = true;
    private boolean scrollable = true;
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state != SCROLL_STATE_IDLE || getChildCount() == 0) return;
                int top = getFirstVisiblePosition();
                if (-getChildAt(0).getTop() > getChildAt(0).getHeight() / 2) top++;
                setSelection(top);
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    public WheelViewStyle getStyle() {
        return style;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        if (style.backgroundColor != -1) setBackgroundColor(style.backgroundColor);
        if (wheelAdapter != null) wheelAdapter.notifyDataSetChanged();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        if (wheelAdapter != null) wheelAdapter.setWheelSize(wheelSize);
    }

    public void setWheelData(List<T> list) {
        data = list == null ? new ArrayList<T>() : list;
        if (wheelAdapter != null) wheelAdapter.setData(data);
        if (selection >= data.size()) selection = Math.max(0, data.size() - 1);
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        adapter.setData(data).setWheelSize(wheelSize).setClickable(clickable);
        setAdapter(adapter);
    }

    public void setWheelClickable(boolean clickable) {
        this.clickable = clickable;
        if (wheelAdapter != null) wheelAdapter.setClickable(clickable);
    }

    public void setWheelScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** The selected item's position in the data. */
    public int getSelection() {
        return selection;
    }

    public T getSelectionItem() {
        return selection < data.size() ? data.get(selection) : null;
    }

    /** Selects the item at that position of the data (kept within the data) and brings it to the middle. */
    @Override
    public void setSelection(int position) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        boolean changed = position != selection;
        selection = position;
        super.setSelection(position);
        if (wheelAdapter != null) wheelAdapter.notifyDataSetChanged();
        if (changed && listener != null && position < data.size()) listener.onItemSelected(position, data.get(position));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable && ev.getActionMasked() == MotionEvent.ACTION_MOVE) return true;
        return super.onTouchEvent(ev);
    }
}
