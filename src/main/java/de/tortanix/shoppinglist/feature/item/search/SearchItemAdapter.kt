/*
 * Shows search results using the same row layout and behaviour as the item list adapter, except
 * that rows cannot be dragged. It reuses ItemAdapter's binding and only swaps in its own
 * ViewHolder, which removes drag handling after the parent binding has run.
 */
package de.tortanix.shoppinglist.feature.item.search

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.shoppinglist.feature.databinding.VhShoppingListItemBinding
import de.tortanix.shoppinglist.feature.item.list.ItemAdapter
import de.tortanix.shoppinglist.feature.item.list.ItemListContract
import de.tortanix.shoppinglist.feature.item.view.clearOnDragListener
import de.tortanix.ui.recyclerview.RecyclerViewAdapter

class SearchItemAdapter(
    onEvent: (ItemListContract.Action) -> Unit = {}
) : ItemAdapter(onEvent) {

    class ViewHolder(
        viewBinding: VhShoppingListItemBinding
    ) : ItemAdapter.ItemViewHolder(viewBinding) {

        constructor(
            inflater: LayoutInflater,
            parent: ViewGroup
        ) : this(
            viewBinding = VhShoppingListItemBinding.inflate(inflater, parent, false)
        )

        override fun bind(
            viewBinding: VhShoppingListItemBinding,
            item: ItemListContract.Item,
            onEvent: (ItemListContract.Action) -> Unit
        ) {
            super.bind(viewBinding, item, onEvent)
            // This must run after super.bind so it overrides any drag listener the parent
            // installed. The handle is hidden and its touches are no longer consumed.
            viewBinding.itemView.clearOnDragListener()
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewAdapter.ViewHolder<ItemListContract.Item, ItemListContract.Action> {
        return ViewHolder(
            inflater = inflater,
            parent = parent
        )
    }
}
