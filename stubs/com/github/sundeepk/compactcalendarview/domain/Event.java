// Stand-in for com.github.sundeepk.compactcalendarview.domain.Event (compact-calendar-view 3.0.0): an event
// marked on a day of the calendar.
package com.github.sundeepk.compactcalendarview.domain;

/**
 * No getters here, unlike the library's Event.
 */
public class Event {
    private final int color;
    private final long timeInMillis;
    private final Object data;

    public Event(int color, long timeInMillis, Object data) {
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.data = data;
    }
}
