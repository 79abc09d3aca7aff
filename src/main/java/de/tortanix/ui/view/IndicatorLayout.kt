/*
 * Shows a row of circle indicators, one per page, with one of them marked active. The set and
 * update methods rebuild every child from scratch, while setActive and setState only toggle
 * existing children, so a count must be set first.
 */
package de.tortanix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.isVisible

class IndicatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun set(count: Int) {
        removeAllViews()
        repeat(count) { position ->
            val indicator = CircleIndicatorView(context)
            indicator.setState(position == 0)
            addView(indicator)
        }
        // With zero or one page there is nothing to switch between, so the row is hidden.
        isVisible = count > 1
    }

    fun update(count: Int, active: Int) {
        removeAllViews()
        repeat(count) { position ->
            val indicator = CircleIndicatorView(context)
            indicator.setState(position == active)
            addView(indicator)
        }
        isVisible = count > 1
    }

    fun setActive(index: Int) {
        for (position in 0..childCount) {
            setState(position, position == index)
        }
    }

    private fun getIndicator(index: Int): CircleIndicatorView? {
        // Positions at or past the child count give null, so the caller needs no bounds check
        // before toggling a position.
        return if (childCount <= index) {
            null
        } else {
            getChildAt(index) as? CircleIndicatorView
        }
    }

    fun setState(index: Int, active: Boolean) {
        getIndicator(index)?.run { setState(active) }
    }
}
