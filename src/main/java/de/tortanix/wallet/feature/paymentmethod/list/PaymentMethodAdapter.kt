/*
 * Shows payment method items as list rows and turns a tap on a row into a click action that
 * carries the row's position. The adapter creates one view holder type from the shared list item
 * layout. The holder fills in the avatar, two text lines and a divider from an item, and sends
 * actions through the callback the adapter was created with.
 */
package de.tortanix.wallet.feature.paymentmethod.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.ui.databinding.VhListItemBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.view.setAvatar
import de.tortanix.ui.view.setBody1
import de.tortanix.ui.view.setBody2
import de.tortanix.ui.view.showDivider

class PaymentMethodAdapter(onEvent: (PaymentMethodListContract.Action) -> Unit) :
    RecyclerViewAdapter<PaymentMethodListContract.Item, PaymentMethodListContract.Action>(onEvent) {

    /**
     * Two items count as the same entry when their ids match, whatever their name, number or
     * image.
     */
    override fun areItemsTheSame(oldItem: PaymentMethodListContract.Item, newItem: PaymentMethodListContract.Item): Boolean {
        return oldItem.id == newItem.id
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerViewAdapter.ViewHolder<PaymentMethodListContract.Item, PaymentMethodListContract.Action> {
        return ViewHolder(inflater, parent)
    }

    class ViewHolder : ViewBindingHolder<PaymentMethodListContract.Item, PaymentMethodListContract.Action, VhListItemBinding> {

        constructor(viewBinding: VhListItemBinding) : super(viewBinding)

        /**
         * The layout is inflated without attaching it to the parent, because RecyclerView attaches
         * holder views itself.
         */
        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(VhListItemBinding.inflate(inflater, parent, false))

        override fun bind(viewBinding: VhListItemBinding, item: PaymentMethodListContract.Item, onEvent: (PaymentMethodListContract.Action) -> Unit) {
            viewBinding.itemView.apply {
                setAvatar(item.image)
                setBody1(item.name)
                setBody2(item.pan)
                showDivider()
                // The position is read when the tap happens, not at bind time, so it stays correct
                // after items move. It can be RecyclerView.NO_POSITION while the row is being
                // removed.
                setOnClickListener { onEvent(PaymentMethodListContract.Action.ClickItem(absoluteAdapterPosition)) }
            }
        }
    }
}
