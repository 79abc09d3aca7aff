/*
 * Shows message list items as ListItemView rows in the shared RecyclerViewAdapter. Each row is
 * built in code and filled from its item on bind. A tap is reported to the onEvent callback as a
 * ClickItem action carrying the row's adapter position; the callback ignores events by default.
 */
package de.tortanix.message.feature.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.view.ListItemView

internal class MessageAdapter(
    onEvent: (MessageListContract.Action) -> Unit = {}
) : RecyclerViewAdapter<MessageListContract.Item, MessageListContract.Action>(onEvent) {

    // Rows count as the same message when their ids match.
    override fun areItemsTheSame(
        oldItem: MessageListContract.Item,
        newItem: MessageListContract.Item
    ): Boolean = oldItem.id == newItem.id

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        ListItemView(parent.context).apply {
            // Set here because a view built in code has no layout params: full width, with height
            // taken from the content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    class ViewHolder(
        private val view: ListItemView
    ) : RecyclerViewAdapter.ViewHolder<MessageListContract.Item, MessageListContract.Action>(view) {

        override fun bind(item: MessageListContract.Item, onEvent: (MessageListContract.Action) -> Unit) {
            view.setState(item)
            // The position is read at click time, so it reflects moves since binding.
            view.setOnClickListener { onEvent(MessageListContract.Action.ClickItem(absoluteAdapterPosition)) }
        }
    }
}
