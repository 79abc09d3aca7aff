package de.tortanix.message.feature.list

import de.tortanix.message.domain.model.Message
import de.tortanix.message.feature.R
import de.tortanix.message.feature.list.MessageListContract.Item
import de.tortanix.message.feature.list.MessageListContract.State
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.ListItemView
import de.tortanix.ui.view.setIconStart
import de.tortanix.ui.view.setTitle

/**
 * The empty view shows the loading message only while isLoading is true.
 */
fun State.update(items: List<Item>, isLoading: Boolean): State = copy(
    items = items,
    emptyViewState = if (isLoading) MessageListContract.EmptyViewState.Loading else MessageListContract.EmptyViewState.Default,
    isLoading = isLoading,
)

/**
 * Keeps the order of the messages, so a row's index is the message's index.
 */
fun List<Message>.toItems(): List<Item> = map { it.toItem() }

private fun Message.toItem() = Item(
    id = messageId,
    title = title.toUiText(),
    isRead = isRead,
)

/**
 * An unread message is marked by the notification icon at the start of its row.
 */
fun ListItemView.setState(item: Item) {
    setTitle(item.title)
    setIconStart(if (item.isRead) null else R.drawable.ic_notification.toUiImage())
}
