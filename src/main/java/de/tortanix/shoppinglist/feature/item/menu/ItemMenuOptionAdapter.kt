/*
 * Shows each item menu Option as a tappable row in a RecyclerView list and reports taps to the
 * caller. The adapter creates one ViewHolder per row. Its bind maps the option to a label string,
 * shows a divider and sends Action.ClickOption with that option through the onEvent callback that
 * was passed to the adapter.
 */
package de.tortanix.shoppinglist.feature.item.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.shoppinglist.feature.R
import de.tortanix.shoppinglist.feature.databinding.VhShoppingListItemOptionBinding
import de.tortanix.shoppinglist.feature.item.menu.ItemMenu.Action
import de.tortanix.shoppinglist.feature.item.menu.ItemMenu.Option
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.setBody1
import de.tortanix.ui.view.showDivider

/**
 * onEvent defaults to a no-op, so an adapter built without it shows the options but ignores taps.
 */
class ItemMenuOptionAdapter(
    onEvent: (Action) -> Unit = {}
) : RecyclerViewAdapter<Option, Action>(onEvent) {

    class ViewHolder(
        viewBinding: VhShoppingListItemOptionBinding
    ) : ViewBindingHolder<Option, Action, VhShoppingListItemOptionBinding>(viewBinding) {

        constructor(
            inflater: LayoutInflater,
            parent: ViewGroup
        ) : this(
            viewBinding = VhShoppingListItemOptionBinding.inflate(inflater, parent, false)
        )

        override fun bind(
            viewBinding: VhShoppingListItemOptionBinding,
            item: Option,
            onEvent: (Action) -> Unit
        ) {
            viewBinding.itemView.apply {
                setBody1(
                    when (item) {
                        Option.EDIT -> R.string.action_edit
                        Option.DELETE -> R.string.action_delete
                    }.toUiText()
                )
                showDivider()
                setOnClickListener {
                    // The listener captures the item from this bind call, so rebinding a recycled
                    // holder replaces it with the new option.
                    onEvent(Action.ClickOption(item))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewAdapter.ViewHolder<Option, Action> {
        return ViewHolder(
            inflater = inflater,
            parent = parent,
        )
    }
}
