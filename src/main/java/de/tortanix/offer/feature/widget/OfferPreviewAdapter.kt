/*
 * Supplies the list adapter for offer previews. The adapter creates rows that show each item's
 * image and pass taps on to the onEvent callback it was given, as ClickItem actions.
 */
package de.tortanix.offer.feature.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import de.tortanix.offer.feature.databinding.VhOfferPreviewBinding
import de.tortanix.ui.image.setImage
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder

/**
 * Because onEvent defaults to an empty lambda, an adapter built without one ignores every click.
 */
internal class OfferPreviewAdapter(
    onEvent: (OfferWidgetContract.Action) -> Unit = {},
) : RecyclerViewAdapter<OfferWidgetContract.Item, OfferWidgetContract.Action>(onEvent) {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerViewAdapter.ViewHolder<OfferWidgetContract.Item, OfferWidgetContract.Action> {
        return ViewHolder(inflater, parent)
    }

    override fun areItemsTheSame(
        oldItem: OfferWidgetContract.Item,
        newItem: OfferWidgetContract.Item,
    ): Boolean {
        // Items are matched by id alone, so two items with equal ids count as the same row
        // whatever their other fields hold.
        return oldItem.id == newItem.id
    }

    internal class ViewHolder(viewBinding: VhOfferPreviewBinding) :
        ViewBindingHolder<OfferWidgetContract.Item, OfferWidgetContract.Action, VhOfferPreviewBinding>(
            viewBinding
        ) {

        constructor(inflater: LayoutInflater, parent: ViewGroup) :
                this(VhOfferPreviewBinding.inflate(inflater, parent, false))

        override fun bind(
            viewBinding: VhOfferPreviewBinding,
            item: OfferWidgetContract.Item,
            onEvent: (OfferWidgetContract.Action) -> Unit,
        ) {
            viewBinding.itemView.apply {
                imageView.setImage(item.image)
                // absoluteAdapterPosition is read inside the listener, when the tap happens rather
                // than at bind time, so it reflects the row's position at that moment.
                setOnClickListener { onEvent(OfferWidgetContract.Action.ClickItem(absoluteAdapterPosition)) }
            }
        }
    }
}
