/*
 * A LinearLayout that inflates a password-field layout into itself, keeps a reference to its
 * EditText and exposes the typed text as a String.
 */
package com.cytaRo.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.cytaRo.R

/** An image beside a password field (layout view_golfler_edit_text_for_password_field). */
class GolflerEditTextPasswordFieldWithImage : LinearLayout {
    private val editText: EditText

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_golfler_edit_text_for_password_field, this)
        // Throws if the inflated layout lacks an EditText with id golfler_edit_text_text.
        editText = findViewById<EditText>(R.id.golfler_edit_text_text)!!
    }

    fun getText(): String = editText.text.toString()
}
