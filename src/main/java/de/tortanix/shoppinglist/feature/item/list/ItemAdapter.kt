/*
 * Adapter for the item list that creates one kind of row for every view type, so headers and items
 * share one layout and differ only in how they are bound. Each holder passes its item, the
 * adapter's event callback and a position getter to the `setState` binding extension, which fills
 * the row and wires its listeners. Drag starts are reported through the same callback with the
 * holder itself. `itemForeground` exposes the row view's foreground layout to callers.
 */
package de.tortanix.shoppinglist.feature.item.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import de.tortanix.shoppinglist.feature.databinding.VhShoppingListItemBinding
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Item
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.ListItem
import de.tortanix.shoppinglist.feature.item.view.setOnDragListener
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder

open class ItemAdapter(
    onEvent: (Action) -> Unit = {},
) : RecyclerViewAdapter<Item, Action>(onEvent) {

    // `viewType` is ignored because every entry, header or item, uses the same row binding.
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerViewAdapter.ViewHolder<Item, Action> = ItemViewHolder(inflater, parent)

    open class ItemViewHolder(
        viewBinding: VhShoppingListItemBinding,
    ) : ViewBindingHolder<Item, Action, VhShoppingListItemBinding>(viewBinding) {

        constructor(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ) : this(viewBinding = VhShoppingListItemBinding.inflate(inflater, parent, false))

        override fun bind(
            viewBinding: VhShoppingListItemBinding,
            item: Item,
            onEvent: (Action) -> Unit,
        ) {
            // The position is read lazily, when an event fires rather than at bind time, so a row
            // that has moved since binding reports its current adapter position.
            val position = { absoluteAdapterPosition }
            viewBinding.setState(item, onEvent, position)
            // The drag indicator of a list item starts a drag of this row; a header has none.
            viewBinding.itemView.setOnDragListener({ onEvent(Action.DragItem(this)) }.takeIf { item is ListItem })
        }

        val itemForeground: FrameLayout = viewBinding.itemView.foreground
    }
}
