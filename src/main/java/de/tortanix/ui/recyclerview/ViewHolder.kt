/*
 * Holder that keeps its item view typed as V and passes that view to the subclass's bind for each
 * item.
 */
package de.tortanix.ui.recyclerview

import android.view.View

abstract class ViewHolder<Item, Event, V: View>(
    view: V
) : RecyclerViewAdapter.ViewHolder<Item, Event>(view) {

    val view = view

    override fun bind(item: Item, onEvent: (Event) -> Unit) {
        bind(view, item, onEvent)
    }

    protected abstract fun bind(view: V, item: Item, onEvent: (Event) -> Unit)
}
