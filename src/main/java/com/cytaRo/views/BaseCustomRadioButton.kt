/*
 * A FrameLayout base class for radio-group buttons that fills itself from one layout resource when
 * created; subclasses inherit that layout.
 */
package com.cytaRo.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cytaRo.R

/** A selectable button of a [GolflerRadioGroup]: layout view_golfler_toggle_button (golfler_toggle_button_layout). */
open class BaseCustomRadioButton : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attaches the inflated views directly to this frame as its children.
        LayoutInflater.from(context).inflate(R.layout.view_golfler_toggle_button, this)
    }
}
