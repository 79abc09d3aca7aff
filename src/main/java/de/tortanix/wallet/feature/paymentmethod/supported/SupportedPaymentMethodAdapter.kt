/*
 * Shows each supported payment method as a tappable list row and reports taps back as click
 * actions. The adapter hands the event callback to its base class, creates a single kind of view
 * holder and matches rows by code. Each holder writes the item's name into the row, shows a
 * divider and attaches a click listener.
 */
package de.tortanix.wallet.feature.paymentmethod.supported

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.ui.databinding.VhListItemBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.view.setBody1
import de.tortanix.ui.view.showDivider
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract.Action
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract.Item

class SupportedPaymentMethodAdapter(
    onEvent: (Action) -> Unit,
) : RecyclerViewAdapter<Item, Action>(onEvent) {

    /**
     * Identity is the code alone; the display name is not part of the comparison.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.code == newItem.code

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerViewAdapter.ViewHolder<Item, Action> = ViewHolder(inflater, parent)

    class ViewHolder(viewBinding: VhListItemBinding) :
        ViewBindingHolder<Item, Action, VhListItemBinding>(viewBinding) {

        // Inflates without attaching to the parent, because the RecyclerView attaches the row
        // itself.
        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            VhListItemBinding.inflate(inflater, parent, false)
        )

        override fun bind(viewBinding: VhListItemBinding, item: Item, onEvent: (Action) -> Unit) {
            with(viewBinding.itemView) {
                setBody1(item.name)
                showDivider()
                // The position is read at click time rather than bind time, so it follows moved
                // rows; while a row is being removed it can be NO_POSITION (-1).
                setOnClickListener { onEvent(Action.ClickItem(absoluteAdapterPosition)) }
            }
        }
    }
}
