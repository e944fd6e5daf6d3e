// Stand-in for com.github.sundeepk.compactcalendarview.CompactCalendarView (compact-calendar-view 3.0.0, built
// on the old Android support library, which does not load here): a plain view that keeps the month shown and
// the events marked on it; showNextMonth/showPreviousMonth move the month and tell the listener, as the
// library does. Days are not drawn.
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CompactCalendarView extends View {

    public interface CompactCalendarViewListener {
        /**
         * Never called here, since this stub handles no touches; the library calls it for a tapped
         * day.
         */
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    private final Calendar month = Calendar.getInstance();
    private final List<Event> events = new ArrayList<>();
    private CompactCalendarViewListener listener;

    public CompactCalendarView(Context context) {
        super(context);
        setCurrentDate(new Date());
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCurrentDate(new Date());
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setCurrentDate(Date date) {
        month.setTime(date);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
    }

    public Date getFirstDayOfCurrentMonth() {
        return month.getTime();
    }

    public void showNextMonth() {
        scroll(1);
    }

    public void showPreviousMonth() {
        scroll(-1);
    }

    private void scroll(int months) {
        month.add(Calendar.MONTH, months);
        if (listener != null) listener.onMonthScroll(getFirstDayOfCurrentMonth());
    }

    public void addEvent(Event event) {
        events.add(event);
    }

    public void removeAllEvents() {
        events.clear();
    }
}
