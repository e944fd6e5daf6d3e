/*
 * An AppCompatTextView subclass with only the code and XML-inflation constructors, adding no
 * behaviour.
 */
package com.cytaRo.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GolflerTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
