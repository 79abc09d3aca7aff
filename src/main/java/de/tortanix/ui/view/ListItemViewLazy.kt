package de.tortanix.ui.view

import android.widget.LinearLayout

/**
 * Items are appended in the order they are first accessed, not the order they were declared.
 */
internal class ListItemViewLazy(private val linearLayout: LinearLayout) : Lazy<ListItemView> {
    private var cached: ListItemView? = null

    // Creates the item view on first access and appends it to the layout
    override val value: ListItemView
        get() {
            val cached = cached
            if (cached != null) return cached

            val listItemView = ListItemView(context = linearLayout.context)
            linearLayout.addView(listItemView)

            this.cached = listItemView
            return listItemView
        }

    /**
     * Checking this never creates the view or adds it to the layout.
     */
    override fun isInitialized(): Boolean {
        return cached != null
    }
}
