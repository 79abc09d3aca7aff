/*
 * Shows transactions as RecyclerView rows and turns row taps into actions. The base adapter
 * receives onEvent and passes it to each ViewHolder in bind. The holder fills a shared list-item
 * layout with the Item's already formatted texts and icon. Rows are matched across list updates by
 * id alone.
 */
package de.tortanix.wallet.feature.transaction.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.ui.databinding.VhListItemBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.view.setAvatar
import de.tortanix.ui.view.setBody1
import de.tortanix.ui.view.setBody2
import de.tortanix.ui.view.setMeta
import de.tortanix.ui.view.showDivider
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Item

internal class TransactionAdapter(
    onEvent: (TransactionListContract.Action) -> Unit
) : RecyclerViewAdapter<Item, Action>(onEvent) {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.id == newItem.id

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(inflater, parent)

    internal class ViewHolder : ViewBindingHolder<Item, Action, VhListItemBinding> {
        constructor(viewBinding: VhListItemBinding) : super(viewBinding)
        // Inflates without attaching to parent, because RecyclerView attaches the row itself.
        constructor(inflater: LayoutInflater, parent: ViewGroup) :
                this(VhListItemBinding.inflate(inflater, parent, false))

        override fun bind(
            viewBinding: VhListItemBinding,
            item: TransactionListContract.Item,
            onEvent: (TransactionListContract.Action) -> Unit
        ) {
            viewBinding.itemView.run {
                setAvatar(item.icon)
                setBody1(item.amount)
                setBody2(item.store)
                setMeta(item.date)
                showDivider()

                // Sends the holder's position at tap time rather than the item bound here, so the
                // receiver must look the item up by index in the current list. For example, a row
                // bound at 3 that has since moved to 4 reports 4.
                setOnClickListener { onEvent(Action.ClickItem(absoluteAdapterPosition)) }
            }
        }
    }
}
