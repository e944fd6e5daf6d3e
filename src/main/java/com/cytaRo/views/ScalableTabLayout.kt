/*
 * Gives every tab at least an equal share of the measured width by raising each tab's minimum
 * width before TabLayout's own measuring runs.
 */
package com.cytaRo.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class ScalableTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tabStrip = getChildAt(0) as ViewGroup
        val tabCount = tabStrip.childCount

        // With no tabs the division is skipped, so a zero count never divides.
        if (tabCount > 0) {
            // Split the width evenly; the leftover pixels go one each to the first tabs.
            val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
            val newTabWidth = viewWidth / tabCount
            var offset = viewWidth % tabCount
            for (i in 0 until tabStrip.childCount) {
                // For width 1000 and 3 tabs: 333 each with offset 1, so the first tab gets 334 and
                // the others 333.
                tabStrip.getChildAt(i).minimumWidth =
                    if (offset > 0) newTabWidth + 1.also { offset-- } else newTabWidth
            }
        }
        // Runs after the minimum widths are set, so this same measure pass already uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
