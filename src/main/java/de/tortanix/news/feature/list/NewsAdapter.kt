/*
 * Shows news items as clickable cards. Items with equal ids count as the same entry, every row
 * uses one holder type built from an inflated card binding, and a card click is reported as a
 * ClickItem action carrying the row's position through the callback given to the adapter.
 */
package de.tortanix.news.feature.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.tortanix.news.feature.databinding.VhNewsBinding
import de.tortanix.news.feature.list.NewsListContract.Action
import de.tortanix.news.feature.list.NewsListContract.Action.ClickItem
import de.tortanix.news.feature.list.NewsListContract.Item
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder

class NewsAdapter(
    onEvent: (Action) -> Unit
) : RecyclerViewAdapter<Item, Action>(onEvent) {

    override fun areItemsTheSame(oldItem: Item, newItem: Item) =
        oldItem.id == newItem.id

    /**
     * viewType is ignored, so every row gets the same holder.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewAdapter.ViewHolder<Item, Action> = ViewHolder(inflater, parent)

    class ViewHolder(
        viewBinding: VhNewsBinding
    ) : ViewBindingHolder<Item, Action, VhNewsBinding>(
        viewBinding = viewBinding
    ) {

        // The row is not attached to the parent here, because RecyclerView attaches it itself.
        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            VhNewsBinding.inflate(inflater, parent, false)
        )

        override fun bind(
            viewBinding: VhNewsBinding,
            item: Item,
            onEvent: (Action) -> Unit
        ) = with(viewBinding.itemView) {
            // the card's own binding, not the holder's parameter
            this.viewBinding.cardView.setOnClickListener {
                // The position is read when the click happens rather than at bind time, so it
                // matches the row's current place after inserts or moves; NO_POSITION means the
                // holder has lost its data, and the click is dropped.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onEvent(ClickItem(position))
            }
            setState(item)
        }
    }
}
