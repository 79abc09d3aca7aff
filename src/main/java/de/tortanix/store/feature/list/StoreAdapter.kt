/*
 * Adapts StoreListContract.Item values into RecyclerView rows. Taps are forwarded as actions
 * through the onEvent callback given to the base adapter. Each row shows name, address and
 * distance, and a click reports only its position.
 */
package de.tortanix.store.feature.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.store.feature.databinding.VhStoreBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.view.setBody1
import de.tortanix.ui.view.setBody2
import de.tortanix.ui.view.setMeta
import de.tortanix.ui.view.showDivider

class StoreAdapter(onEvent: (StoreListContract.Action) -> Unit = {}) : RecyclerViewAdapter<StoreListContract.Item, StoreListContract.Action>(onEvent) {

    // Items are matched by id alone when diffing, so an item whose fields change but whose id
    // stays the same is treated as the same row.
    override fun areItemsTheSame(oldItem: StoreListContract.Item, newItem: StoreListContract.Item) = oldItem.id == newItem.id

    override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ) = ViewHolder(inflater, parent)

    class ViewHolder(
            viewBinding: VhStoreBinding
    ) : ViewBindingHolder<StoreListContract.Item, StoreListContract.Action, VhStoreBinding>(viewBinding) {

        // Inflates with attachToRoot false, because RecyclerView attaches holder views itself.
        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
                VhStoreBinding.inflate(inflater, parent, false)
        )

        override fun bind(
                viewBinding: VhStoreBinding,
                item: StoreListContract.Item,
                onEvent: (StoreListContract.Action) -> Unit
        ) {
            val itemView = viewBinding.itemView
            itemView.setBody1(item.name)
            itemView.setBody2(item.address)
            itemView.setMeta(item.distance)
            itemView.showDivider()

            itemView.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it reflects any
                // later moves. The receiver must look the item up by that index.
                onEvent(StoreListContract.Action.ClickItem(absoluteAdapterPosition))
            }
        }
    }
}
