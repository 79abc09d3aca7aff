/*
 * Defines the message list screen's contract. State is what the screen draws, Action is what the
 * view sends up, and Effect is a one-off outcome such as opening a message or closing the screen.
 */
package de.tortanix.message.feature.list

import de.tortanix.app.ui.message.Message
import de.tortanix.message.feature.R
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView

object MessageListContract {

    /**
     * A fresh State shows the message center title, no rows, the default empty text and no
     * loading.
     */
    data class State(
        val title: UiText? = R.string.message_center.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false,
    )

    /**
     * One row per message, in the order of the message list.
     */
    data class Item(
        internal val id: String,
        val title: UiText,
        val isRead: Boolean,
    )

    /**
     * Every empty-view state shares the notification icon, so the two objects differ only in their
     * text.
     */
    sealed class EmptyViewState(text: UiText) : EmptyView.State(text, R.drawable.ic_notification.toUiImage()) {
        data object Loading : EmptyViewState(R.string.msg_messages_loading.toUiText())
        data object Default : EmptyViewState(R.string.msg_messages_empty.toUiText())
    }

    sealed interface Action {
        data object Refresh : Action
        /**
         * index is the row's position in State.items.
         */
        data class ClickItem(val index: Int) : Action
    }

    sealed interface Effect {
        /**
         * Carries the whole message, unlike NavigateToMessage, which passes only its id.
         */
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
        data class NavigateToMessage(val messageId: String) : Effect
    }
}
