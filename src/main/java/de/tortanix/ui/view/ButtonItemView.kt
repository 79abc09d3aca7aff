/*
 * Wraps an inflated button layout in a frame widget, exposes its MaterialButton, and keeps the
 * button's enabled state in step with the frame's.
 */
package de.tortanix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import de.tortanix.ui.databinding.ViewButtonItemBinding

class ButtonItemView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BindingWidget<ViewButtonItemBinding>(context, attrs, defStyleAttr) {

        val button: MaterialButton

        init {
            // Reading viewBinding here runs the lazy inflation at construction, so the layout is
            // attached before any caller uses the button.
            button = viewBinding.button
        }

        override fun inflate(inflater: LayoutInflater): ViewButtonItemBinding =
            ViewButtonItemBinding.inflate(inflater, this, true)

        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)
            button.isEnabled = enabled
        }
    }
