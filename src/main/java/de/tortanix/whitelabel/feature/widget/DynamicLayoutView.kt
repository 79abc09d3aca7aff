/*
 * Horizontal container whose own template provides `content`, `start` and `end` views. Other
 * children, added from XML or code, are placed inside `content`, so callers fill the middle slot
 * while the edge views stay fixed.
 */
package de.tortanix.whitelabel.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import de.tortanix.whitelabel.feature.R

class DynamicLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val content: ViewGroup
    private val start: View
    private val end: View

    init {
        // The template must be attached before the three `findViewById` lookups below, or they
        // would find nothing.
        LayoutInflater.from(context).inflate(R.layout.view_dynamic_layout, this, true)
        orientation = HORIZONTAL

        content = findViewById(R.id.content)
        start = findViewById(R.id.start)
        end = findViewById(R.id.end)
    }

    /**
     * Children declared in this view's XML are already attached directly at this point, so every
     * one except the template views is moved into `content`.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val excludeViews = listOf(content, start, end)
        // Snapshot the children first, since moving them changes the child indices
        val children = (0 until childCount).map { getChildAt(it) }
        for (view in children) {
            if (excludeViews.contains(view)) {
                continue
            }

            // A view can have only one parent, so it has to leave this layout before `content` can
            // take it.
            removeView(view)
            content.addView(view)
        }
    }

    /**
     * Only this single-argument overload is redirected; the template views pass straight through
     * to the layout itself.
     */
    override fun addView(child: View) {
        if (child == content || child == start || child == end) {
            super.addView(child)
        } else {
            content.addView(child)
        }
    }
}
