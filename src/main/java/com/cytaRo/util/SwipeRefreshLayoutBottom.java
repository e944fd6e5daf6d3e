/*
 * A FrameLayout that sees every touch before its children do, and starts one refresh when the user
 * drags upward while no child can scroll further down. A hidden ProgressBar at the bottom centre
 * is shown while refreshing. The refreshing flag blocks new refreshes until the owner calls
 * setRefreshing(false).
 */
package com.cytaRo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Pull-to-refresh from the bottom: dragging up when the content is scrolled to its end asks for a refresh. */
public class SwipeRefreshLayoutBottom extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ProgressBar progress;
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayoutBottom(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        // The bar becomes the first child, because XML children are added after the constructor
        // runs; contentCanScrollDown leaves it out.
        super.addView(progress, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        progress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        // bringToFront moves the bar above content children added after it, which would otherwise
        // cover it.
        progress.bringToFront();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag is measured from the ACTION_DOWN point. With a slop of 8 pixels, moving
                // from y 500 to 490 (10 pixels up) triggers a refresh.
                if (!refreshing && downY - ev.getY() > touchSlop && !contentCanScrollDown()) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                }
                break;
        }
        // The event always goes on to the children, so the content still scrolls during the drag.
        return super.dispatchTouchEvent(ev);
    }

    private boolean contentCanScrollDown() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progress && child.canScrollVertically(1)) return true;
        }
        return false;
    }
}
