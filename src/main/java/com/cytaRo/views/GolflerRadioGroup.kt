/*
 * Keeps one selection among custom radio buttons. Each added button's inner toggle layout gets a
 * click handler that paints every button blue, then paints the clicked one green. It then reports
 * the clicked button to one listener held in the companion object.
 */
package com.cytaRo.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cytaRo.R

class GolflerRadioGroup : LinearLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Every child must be a BaseCustomRadioButton; any other view makes the !! throw before it
        // is added.
        val containerView = (child as? BaseCustomRadioButton)!!
        val relativeContainerView = containerView.findViewById<LinearLayout>(R.id.golfler_toggle_button_layout)
        // A button with no view of this id gets no click handler and cannot be selected through
        // the group.
        relativeContainerView?.setOnClickListener {
            // Resetting all buttons before highlighting the clicked one leaves exactly one green
            // button; the reverse order would turn it blue again.
            setAllButtonsToUnselectedState()
            setSelectedButtonToSelectedState(containerView)
            initOnClickListener(containerView)
        }
        super.addView(child, index, params)
    }

    private fun setAllButtonsToUnselectedState() {
        val rootView = this as LinearLayout
        val childCount = rootView.childCount
        for (i in 0 until childCount) {
            val rootContainer = rootView.getChildAt(i)
            (rootContainer as? BaseCustomRadioButton)?.let {
                setButtonToUnselectedState(it)
            }
        }
    }

    private fun setButtonToUnselectedState(containerView: BaseCustomRadioButton) {
        val relativeContainerView = containerView.findViewById<LinearLayout>(R.id.golfler_toggle_button_layout)
        relativeContainerView?.setBackgroundResource(R.drawable.bg_selectable_blue)
    }

    private fun setSelectedButtonToSelectedState(selectedButton: BaseCustomRadioButton) {
        val relativeContainerView = selectedButton.findViewById<LinearLayout>(R.id.golfler_toggle_button_layout)
        relativeContainerView?.setBackgroundResource(R.drawable.bg_selectable_green)
    }

    private fun initOnClickListener(selectedButton: View) {
        onClickListener?.onClick(selectedButton)
    }

    companion object {
        /**
         * Shared by every GolflerRadioGroup, so each setOnClickListener call replaces it for all
         * groups; null stops notifications.
         */
        private var onClickListener: OnCustomRadioButtonListener? = null
        fun setOnClickListener(onClickListener: OnCustomRadioButtonListener?) {
            this.onClickListener = onClickListener
        }
    }

}
