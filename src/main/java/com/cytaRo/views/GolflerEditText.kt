/*
 * An AppCompatEditText subclass that adds nothing beyond the constructors for code and XML
 * inflation.
 */
package com.cytaRo.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class GolflerEditText : AppCompatEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
