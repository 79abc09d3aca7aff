/*
 * Binds leaflet list rows to the shared RecyclerViewAdapter base and reports taps back through the
 * onEvent callback it receives. Each holder inflates its row binding unattached, because
 * RecyclerView attaches rows itself. On bind, it fills the row's text and image from an Item and
 * wires the card click.
 */
package de.tortanix.leaflet.feature.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.tortanix.leaflet.feature.databinding.VhLeafletItemBinding
import de.tortanix.ui.image.setImage
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.text.showWithText

class LeafletAdapter(
    onEvent: (LeafletListContract.Action) -> Unit
) : RecyclerViewAdapter<LeafletListContract.Item, LeafletListContract.Action>(onEvent) {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(inflater, parent)

    inner class ViewHolder(viewBinding: VhLeafletItemBinding) :
        ViewBindingHolder<LeafletListContract.Item, LeafletListContract.Action, VhLeafletItemBinding>(viewBinding) {

        constructor(inflater: LayoutInflater, parent: ViewGroup) :
                this(VhLeafletItemBinding.inflate(inflater, parent, false))

        override fun bind(
            viewBinding: VhLeafletItemBinding,
            item: LeafletListContract.Item,
            onEvent: (LeafletListContract.Action) -> Unit
        ) {
            // The listener reads the position when the tap happens, not when the row is bound, so
            // it stays correct after items move.
            viewBinding.itemView.cardView.setOnClickListener {
                val position = adapterPosition
                // A detached or removed row reports NO_POSITION (-1) and sends no event. Any other
                // value is an adapter index, so the receiver must resolve it against the same
                // items list the adapter shows.
                if (position != RecyclerView.NO_POSITION) onEvent(LeafletListContract.Action.ClickItem(index = position))
            }

            viewBinding.itemView.textView.showWithText(item.text)
            viewBinding.itemView.imageView.setImage(item.image)
        }
    }

}
