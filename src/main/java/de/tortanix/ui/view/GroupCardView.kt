/*
 * Wraps an inflated card layout and exposes its inner LinearLayout so that callers can add rows to
 * it directly.
 */
package de.tortanix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.tortanix.ui.databinding.CardGroupViewBinding

class GroupCardView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BindingWidget<CardGroupViewBinding>(context, attrs, defStyleAttr) {

        val linearLayout: LinearLayout

        init {
            // Reading viewBinding here forces the lazy inflation during construction, so the card
            // is attached before linearLayout is used.
            linearLayout = viewBinding.linearLayout
        }

        override fun inflate(inflater: LayoutInflater): CardGroupViewBinding =
            CardGroupViewBinding.inflate(inflater, this, true)
    }
