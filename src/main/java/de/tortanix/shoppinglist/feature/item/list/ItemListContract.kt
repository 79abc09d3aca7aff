/*
 * Describes an item-list screen as plain data: a State snapshot to render, Action values the
 * screen sends in, Effect values for one-time outcomes such as messages or navigation, the list
 * row types, and empty-list variants. State.items can mix HeaderItem and ListItem rows, since both
 * implement Item.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.analytics.EventType
import de.tortanix.app.ui.message.Message
import de.tortanix.shoppinglist.feature.R
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.recyclerview.RecyclerView
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView

object ItemListContract {

    /**
     * The id is nullable and internal, so code outside this module cannot read it. Every other
     * field has a default, so State(null) alone is a valid starting value.
     */
    data class State(
        internal val id: String?,
        val title: UiText = R.string.shopping_list.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val searchQuery: String? = null,
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false,
    )

    sealed interface Action {
        data class LongClickItem(val index: Int) : Action
        data class CheckItem(val index: Int, val isChecked: Boolean) : Action
        data class DragItem(val viewHolder: RecyclerView.ViewHolder) : Action
        data class MoveItem(val from: Int, val to: Int) : Action
        data object ClickClearList : Action
        data object ConfirmClearList : Action
        data object CancelClearList : Action
        data class SearchTextChanged(val query: String?) : Action
        data class SearchSubmit(val query: String?) : Action
        data object SearchClosed : Action
        data class ClickItem(val index: Int) : Action
        data object ClickAddItem : Action
        /**
         * The domain Item is written fully qualified because the bare name Item inside this object
         * means the row interface.
         */
        data class AddItem(val item: de.tortanix.shoppinglist.domain.model.Item, val type: EventType) : Action
        data class AddItems(val items: List<de.tortanix.shoppinglist.domain.model.Item>, val type: EventType) : Action
        data class DeleteItem(val index: Int) : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object NavigateToAddItem : Effect
        data object Finish : Effect
        data class NavigateToItem(val item: de.tortanix.shoppinglist.domain.model.Item) : Effect
    }

    /**
     * Every row, header or not, reports isChecked. Checked reports true and Unchecked reports
     * false.
     */
    sealed interface Item {
        val isChecked: Boolean
    }

    sealed interface HeaderItem : Item {
        val text: UiText

        data object Checked : HeaderItem {
            override val isChecked: Boolean = true
            override val text: UiText = R.string.shopping_list_item_done.toUiText()
        }

        data object Unchecked : HeaderItem {
            override val isChecked = false
            override val text: UiText = R.string.shopping_list_item_pending.toUiText()
        }
    }

    /**
     * As a data class, two ListItem rows are equal only when id, text and isChecked all match.
     */
    data class ListItem(
        internal val id: String,
        val text: UiText,
        override val isChecked: Boolean
    ) : Item

    /**
     * Each variant passes its own message to EmptyView.State, and all variants share the ic_info
     * image. Default is what State starts with.
     */
    sealed class EmptyViewState(text: UiText) : EmptyView.State(text, R.drawable.ic_info.toUiImage()) {
        data object Default : EmptyViewState(R.string.msg_shopping_list_empty.toUiText())
        data object Loading : EmptyViewState(R.string.msg_shopping_list_loading.toUiText())
        data object Search : EmptyViewState(R.string.msg_no_search_results.toUiText())
    }
}
