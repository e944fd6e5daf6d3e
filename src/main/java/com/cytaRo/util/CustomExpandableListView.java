/*
 * An ExpandableListView with only the two constructors, for code and for XML inflation; it adds no
 * behavior.
 */
package com.cytaRo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
