/*
 * A single-method callback that receives the View that was clicked.
 */
package com.cytaRo.views

import android.view.View

interface OnCustomRadioButtonListener {
    fun onClick(view: View)
}
