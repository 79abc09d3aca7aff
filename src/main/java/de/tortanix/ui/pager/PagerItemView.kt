/*
 * Base for binding-backed pager item views, giving each one match-parent layout params at
 * construction.
 */
package de.tortanix.ui.pager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.tortanix.ui.view.BindingWidget

/**
 * Base class for pager items, filling the parent in both directions.
 */
abstract class PagerItemView<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingWidget<VB>(context, attrs, defStyleAttr) {

    /**
     * Setting the params here means an item that is added without its own params still fills the
     * pager page. A later layoutParams assignment replaces these.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
