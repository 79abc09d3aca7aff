/*
 * Shows license list items in a RecyclerView, one inflated list-item binding per row. Item
 * identity is decided by name alone. Each view holder fills its binding from an item, the event
 * callback given to the adapter, and a supplier of the row's current position.
 */
package de.tortanix.license.feature

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.ui.databinding.VhListItemBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder

class LicenseAdapter(
    onEvent: (LicenseListContract.Action) -> Unit = {},
) : RecyclerViewAdapter<LicenseListContract.Item, LicenseListContract.Action>(onEvent) {

    // Only the name is compared, so two items with equal names count as the same row even if
    // dependency, author or url differ.
    override fun areItemsTheSame(oldItem: LicenseListContract.Item, newItem: LicenseListContract.Item): Boolean {
        return oldItem.name == newItem.name
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerViewAdapter.ViewHolder<LicenseListContract.Item, LicenseListContract.Action> =
        ViewHolder(inflater, parent)

    class ViewHolder(viewBinding: VhListItemBinding) :
        ViewBindingHolder<LicenseListContract.Item, LicenseListContract.Action, VhListItemBinding>(viewBinding) {

        // attachToRoot is false because the RecyclerView attaches the row view itself.
        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            VhListItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )

        override fun bind(
            viewBinding: VhListItemBinding,
            item: LicenseListContract.Item,
            onEvent: (LicenseListContract.Action) -> Unit,
        ) {
            // The position is passed as a lambda, so it is read when invoked rather than captured
            // at bind time, and it stays current after rows move.
            viewBinding.setState(item, onEvent) { absoluteAdapterPosition }
        }
    }
}
