/*
 * Shows device list items in a RecyclerView and turns row clicks into actions. Each row inflates
 * its own VhDeviceBinding and hands the item to the binding's item view. A click reports the row's
 * position as a ClickItem action, and item identity for diffing rests on the id alone.
 */
package de.tortanix.user.feature.account.device.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.user.feature.databinding.VhDeviceBinding

/**
 * The empty default lets the adapter be created without any listener; clicks are then dropped.
 */
internal class DeviceAdapter(onEvent: (DeviceListContract.Action) -> Unit = {}) :
    RecyclerViewAdapter<DeviceListContract.Item, DeviceListContract.Action>(onEvent) {

    // Two items with equal id count as the same row even if their other fields changed.
    override fun areItemsTheSame(oldItem: DeviceListContract.Item, newItem: DeviceListContract.Item) =
        oldItem.id == newItem.id

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater, parent)

    class ViewHolder(viewBinding: VhDeviceBinding) :
        ViewBindingHolder<DeviceListContract.Item, DeviceListContract.Action, VhDeviceBinding>(viewBinding) {

        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        constructor(inflater: LayoutInflater, parent: ViewGroup) :
                this(VhDeviceBinding.inflate(inflater, parent, false))

        override fun bind(
            viewBinding: VhDeviceBinding,
            item: DeviceListContract.Item,
            onEvent: (DeviceListContract.Action) -> Unit
        ) {
            // the binding's device item view, not the holder's root view
            viewBinding.itemView.apply {
                setOnClickListener {
                    // The position is read when the click happens, not at bind time, so it stays
                    // right after items move; it can be NO_POSITION (-1) while the holder is being
                    // removed.
                    onEvent.invoke(DeviceListContract.Action.ClickItem(absoluteAdapterPosition))
                }
                setState(item)
            }
        }

    }

}
