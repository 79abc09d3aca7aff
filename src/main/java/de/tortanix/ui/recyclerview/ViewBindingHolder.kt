/*
 * Holder that wraps a ViewBinding, uses its root as the item view, and hands the binding to the
 * subclass's bind for each item.
 */
package de.tortanix.ui.recyclerview

import androidx.viewbinding.ViewBinding

abstract class ViewBindingHolder<Item, Action, VB: ViewBinding>(
    viewBinding: VB,
) : RecyclerViewAdapter.ViewHolder<Item, Action>(viewBinding.root) {

    val viewBinding = viewBinding

    override fun bind(item: Item, onEvent: (Action) -> Unit) {
        bind(viewBinding, item, onEvent)
    }

    protected abstract fun bind(viewBinding: VB, item: Item, onEvent: (Action) -> Unit)
}
