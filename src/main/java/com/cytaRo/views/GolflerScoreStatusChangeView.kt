/*
 * A FrameLayout stacking three marker views and a score EditText, all built in code. The public
 * methods switch which marker shows and whether the score can be edited. The oval and rectangle
 * never show together.
 */
package com.cytaRo.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.cytaRo.R

/** A hole score field (id edt_score) with an oval, a rectangle and a plus mark shown by score status. */
class GolflerScoreStatusChangeView : FrameLayout {
    @JvmField
    val edtScore: EditText
    private val oval: View
    private val rectangle: View
    private val plus: View

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        oval = View(context)
        rectangle = View(context)
        plus = View(context)
        edtScore = EditText(context)
        edtScore.id = R.id.edt_score
        // The order matters: edtScore is added last, so it is drawn on top of the markers.
        for (v in listOf(oval, rectangle, plus, edtScore)) addView(v)
        makeAllDefault()
    }

    fun makeAllEditScoreReadableOnly() {
        // Turning off both focus modes stops input while the text stays shown.
        edtScore.isFocusable = false
        edtScore.isFocusableInTouchMode = false
        edtScore.isCursorVisible = false
    }

    fun makeAllDefault() {
        edtScore.isFocusable = true
        edtScore.isFocusableInTouchMode = true
        edtScore.isCursorVisible = true
        makeOvelOrRectanglehide()
        plus.visibility = View.GONE
    }

    fun makeOvelIsVisible() {
        oval.visibility = View.VISIBLE
        rectangle.visibility = View.GONE
    }

    fun makeRectangleVisible() {
        rectangle.visibility = View.VISIBLE
        oval.visibility = View.GONE
    }

    fun makeOvelOrRectanglehide() {
        oval.visibility = View.GONE
        rectangle.visibility = View.GONE
    }

    fun makePlusVisible() {
        // Only makeAllDefault hides the plus again.
        plus.visibility = View.VISIBLE
    }
}
