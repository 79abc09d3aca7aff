/*
 * Shows offers as pages, each with the offer image and one action button. The adapter builds
 * ViewHolder instances and matches items by id. Each holder binds an item and, when its button is
 * tapped, reports its current position to onEvent as a ClickAction.
 */
package de.tortanix.offer.feature.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.tortanix.offer.feature.databinding.VhOfferPagerBinding
import de.tortanix.ui.image.setImage
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.setText

class OfferPagerAdapter(
    onEvent: (OfferPagerContract.Action) -> Unit,
    @Deprecated("Workaround")
    val actionText: UiText
) : RecyclerViewAdapter<OfferPagerContract.Item, OfferPagerContract.Action>(onEvent) {

    /**
     * Two items count as the same entry when their id strings match, even if their title,
     * description, url or image differ.
     */
    override fun areItemsTheSame(
        oldItem: OfferPagerContract.Item,
        newItem: OfferPagerContract.Item
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater, parent)

    inner class ViewHolder(viewBinding: VhOfferPagerBinding) :
        ViewBindingHolder<OfferPagerContract.Item, OfferPagerContract.Action, VhOfferPagerBinding>(
            viewBinding
        ) {

        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            VhOfferPagerBinding.inflate(inflater, parent, false)
        )

        override fun bind(
            viewBinding: VhOfferPagerBinding,
            item: OfferPagerContract.Item,
            onEvent: (OfferPagerContract.Action) -> Unit
        ) = viewBinding.itemView.run {
            imageView.setImage(item.image)
            // Every page gets the same label, taken from the adapter's actionText rather than from
            // the item.
            actionButton.setText(actionText)
            actionButton.setOnClickListener {
                // The position is read at tap time rather than at bind time, so it reflects moves
                // made since binding. It is NO_POSITION when the holder no longer has an adapter
                // position, and the tap is then dropped.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onEvent(OfferPagerContract.Action.ClickAction(position))
            }
        }
    }
}
