/*
 * A BaseCustomRadioButton with no changes, so it shows the base class's inflated layout.
 */
package com.cytaRo.views

import android.content.Context
import android.util.AttributeSet

class GolflerToggleButton : BaseCustomRadioButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
