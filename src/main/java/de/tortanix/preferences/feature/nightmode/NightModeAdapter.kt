/*
 * Renders night mode items as list rows and turns row taps into actions. The adapter creates one
 * ViewHolder per row. Each bind sets the row text, shows a divider and attaches a click listener
 * that sends a ClickItem action through the onEvent callback given at construction.
 */
package de.tortanix.preferences.feature.nightmode

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.ui.databinding.VhListItemBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.view.setBody1
import de.tortanix.ui.view.showDivider

internal class NightModeAdapter(
    onEvent: (Action) -> Unit = {},
) : RecyclerViewAdapter<Item, Action>(onEvent) {

    // Identity is judged by full equality, so a row whose text changes counts as a different item.
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return oldItem == newItem
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(inflater, parent)
    }

    class ViewHolder : ViewBindingHolder<Item, Action, VhListItemBinding> {

        constructor(viewBinding: VhListItemBinding) : super(viewBinding)

        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            VhListItemBinding.inflate(inflater, parent, false),
        )

        override fun bind(
            viewBinding: VhListItemBinding,
            item: Item,
            onEvent: (Action) -> Unit,
        ) {
            with(viewBinding.itemView) {
                setBody1(item.text)
                showDivider()
                // The position is read when the tap happens, not at bind time, so it matches the
                // row's current place in the list.
                setOnClickListener { onEvent(NightModeContract.Action.ClickItem(absoluteAdapterPosition)) }
            }
        }
    }
}
