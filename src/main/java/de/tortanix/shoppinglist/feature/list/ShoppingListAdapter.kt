/*
 * Renders each list item as a headline row with a divider and reports taps back as actions. Each
 * holder inflates its own binding, and bind fills the row's view from an item. Clicks go through
 * the onEvent callback given to the adapter. With no callback, the default lambda drops every
 * action.
 */
package de.tortanix.shoppinglist.feature.list

import android.view.LayoutInflater
import android.view.ViewGroup

import de.tortanix.shoppinglist.feature.databinding.VhShoppingListBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.view.ListItemView
import de.tortanix.ui.view.setHeadline
import de.tortanix.ui.view.showDivider

class ShoppingListAdapter(
    onEvent: (ListContract.Action) -> Unit = {}
) : RecyclerViewAdapter<ListContract.Item, ListContract.Action>(onEvent) {

    // Rows match by id alone, so two items with the same id count as the same row even when their
    // titles differ.
    override fun areItemsTheSame(
        oldItem: ListContract.Item,
        newItem: ListContract.Item
    ) = oldItem.id == newItem.id

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(inflater, parent)

    inner class ViewHolder :
        ViewBindingHolder<ListContract.Item, ListContract.Action, VhShoppingListBinding> {

        constructor(viewBinding: VhShoppingListBinding) : super(viewBinding)

        // The layout is inflated with attachToRoot false because the RecyclerView attaches the
        // holder's view itself.
        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            VhShoppingListBinding.inflate(
                inflater,
                parent,
                false
            )
        )

        override fun bind(
            viewBinding: VhShoppingListBinding,
            item: ListContract.Item,
            onEvent: (ListContract.Action) -> Unit
        ) {
            // The layout's root view must be a ListItemView; any other root makes this cast throw.
            with(viewBinding.itemView as ListItemView) {
                setHeadline(item.title)
                showDivider()

                setOnClickListener {
                    // The position is read when the click happens, not at bind time, so it
                    // reflects moves that happened after binding.
                    onEvent(ListContract.Action.ClickItem(absoluteAdapterPosition))
                }
            }
        }
    }
}
