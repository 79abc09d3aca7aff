/*
 * Card-style button that fills its parent's width and takes its label and optional icon from XML
 * attributes at construction.
 */
package de.tortanix.ui.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import de.tortanix.ui.R
import de.tortanix.ui.databinding.CardButtonViewBinding
import de.tortanix.ui.view.BindingWidget

class ButtonCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BindingWidget<CardButtonViewBinding>(context, attrs, defStyleAttr) {

    override fun inflate(inflater: LayoutInflater): CardButtonViewBinding = CardButtonViewBinding.inflate(inflater, this, true)

    init {
        // A parent that later adds this view with its own layout parameters replaces these.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        with(context.obtainStyledAttributes(attrs, R.styleable.ButtonCardView, defStyleAttr, 0)) {
            viewBinding.text.setText(getString(R.styleable.ButtonCardView_text))

            // -1 marks an absent icon attribute, leaving whatever image the layout declares.
            val iconId = getResourceId(R.styleable.ButtonCardView_icon, -1)
            if (iconId != -1) {
                viewBinding.icon.setImageResource(iconId)
            }

            // Returns the attribute array to the system, so it must come after the last read.
            recycle()
        }
    }
}
