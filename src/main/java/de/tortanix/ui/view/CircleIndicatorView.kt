/*
 * Shows a single circle whose background switches between an active drawable and an inactive
 * drawable.
 */
package de.tortanix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.ui.R
import de.tortanix.ui.databinding.ViewCircleIndicatorBinding

class CircleIndicatorView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BindingWidget<ViewCircleIndicatorBinding>(context, attrs, defStyleAttr) {

        override fun inflate(inflater: LayoutInflater): ViewCircleIndicatorBinding =
            ViewCircleIndicatorBinding.inflate(inflater, this, true)

        // The constructor never reads viewBinding, so the layout is only inflated and attached on
        // the first call here or on another viewBinding access.
        fun setState(active: Boolean) {
            viewBinding.indicator.setBackgroundResource(if (active) {
                R.drawable.circle_indicator_active
            } else {
                R.drawable.circle_indicator_inactive
            })
        }
    }
