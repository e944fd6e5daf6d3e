package com.cytaRo.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.cytaRo.R

/** An image beside an edit field (layout view_golfler_edit_text); the text is read and set as a String. */
class GolflerEditTextWithImage : LinearLayout {
    private val editText: EditText

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_golfler_edit_text, this)
        // The !! makes construction fail at once if the layout lacks golfler_edit_text_text.
        editText = findViewById<EditText>(R.id.golfler_edit_text_text)!!
    }

    fun getText(): String = editText.text.toString()

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun setError(error: String?) {
        editText.error = error
    }

    /**
     * True while an error is set; setError(null) clears it.
     */
    fun hasError(): Boolean = editText.error != null

    fun setEditTextBackground(drawableRes: Int) {
        editText.setBackgroundResource(drawableRes)
    }

    /** Shows [error] when the field loses focus empty; clears it once it is filled. */
    fun setOnFocusChangedError(error: String) {
        // Replaces any earlier focus listener; text of only whitespace counts as empty.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) editText.error = if (getText().trim().isEmpty()) error else null
        }
    }
}
