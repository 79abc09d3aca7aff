/*
 * Describes the store list screen as data: a State snapshot, Actions coming in from the user or a
 * permission result, and Effects going out as one-time events. State bundles title, items,
 * empty-view message, sorting order, search query and a loading flag. Effects cover navigating to
 * a store or a sorting-order list, showing messages, finishing and signalling a subscription.
 */
package de.tortanix.store.feature.list

import de.tortanix.app.ui.message.Message
import de.tortanix.merchant.domain.model.Store
import de.tortanix.store.feature.R
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import de.tortanix.whitelabel.domain.model.SortingOrder

object StoreListContract {

    /**
     * Defaults give the initial screen: stores title, no items, the default empty message,
     * name-ascending order, no query, not loading.
     */
    data class State(
        val title: UiText = R.string.stores.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val sortingOrder: SortingOrder = SortingOrder.NAME_ASC,
        val searchQuery: String? = null,
        val isLoading: Boolean = false,
    )

    /**
     * All three variants share the info icon and differ only in their message text.
     */
    sealed class EmptyViewState(text: UiText) :
        EmptyView.State(text, R.drawable.ic_info.toUiImage()) {
        data object Default : EmptyViewState(R.string.msg_stores_empty.toUiText())
        data object Search : EmptyViewState(R.string.msg_no_search_results.toUiText())
        data object Loading : EmptyViewState(R.string.msg_stores_loading.toUiText())
    }

    /**
     * id is internal to the module, while the display fields are ready-made text, with address and
     * distance nullable.
     */
    data class Item(
        internal val id: String,
        val name: UiText,
        val address: UiText?,
        val distance: UiText?,
    )

    sealed interface Action {
        data object Refresh : Action

        data class ClickItem(val index: Int) : Action

        data class SearchTextChanged(val query: String?) : Action

        data class SearchSubmit(val query: String?) : Action

        data object SearchClosed : Action

        data object ClickChangeSortingOrder : Action

        data class UpdateSortingOrder(val sorting: SortingOrder) : Action

        data class Subscribe(val store: Store) : Action

        data object CancelSubscribe : Action

        data class PermissionChanged(val granted: Boolean) : Action
    }

    sealed interface Effect {
        data object Subscribed : Effect

        data object Finish : Effect

        data class NavigateToStore(val store: Store) : Effect

        data class NavigateToSortingOrders(val sortingOrders: List<SortingOrder>) : Effect

        data class DisplayMessage(val message: Message) : Effect
    }
}
