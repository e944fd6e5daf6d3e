// Stand-in for com.github.sundeepk.compactcalendarview.CompactCalendarView (compact-calendar-view 3.0.0, built
// on the old Android support library, which does not load here): a plain view so the layout naming it inflates.
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CompactCalendarView extends View {

    public CompactCalendarView(Context context) {
        super(context);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
