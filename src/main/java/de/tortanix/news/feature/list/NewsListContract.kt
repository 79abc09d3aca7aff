/*
 * Declares the messages of a news list screen as immutable values: Action values describe user
 * input, State holds the displayed data with defaults for a fresh screen, and Effect values carry
 * single outputs such as messages, navigation or finishing.
 */
package de.tortanix.news.feature.list

import de.tortanix.app.ui.message.Message
import de.tortanix.news.domain.model.News
import de.tortanix.news.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import de.tortanix.whitelabel.domain.model.SortingOrder

object NewsListContract {

    sealed interface Action {
        data object Refresh : Action
        data class ClickItem(val index: Int) : Action
        data class SearchTextChanged(val query: String?) : Action
        data class SearchSubmit(val query: String?) : Action
        data object ClickChangeSortingOrder : Action
        data class UpdateSortingOrder(val sortingOrder: SortingOrder) : Action
        data object SearchClosed : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
        data class NavigateToNews(val news: News) : Effect
        data class NavigateToSortingOrders(val sortingOrders: List<SortingOrder>) : Effect
    }

    /**
     * With every default, a new State shows the news title, no subtitle and no items, the Default
     * empty view, DATE_DESC ordering, no search query and no loading flag.
     */
    data class State(
        val title: UiText = R.string.news.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val sortingOrder: SortingOrder = SortingOrder.DATE_DESC,
        val searchQuery: String? = null,
        val isLoading: Boolean = false,
    )

    /**
     * Only id and headline are required; text, url and image may be null.
     */
    data class Item(
        val id: String,
        val headline: UiText,
        val text: UiText?,
        val url: String?,
        val image: UiImage?,
    )

    /**
     * Each case passes only its own message to EmptyView.State, so all three share the ic_info
     * icon and differ just in text.
     */
    sealed class EmptyViewState(text: UiText) :
        EmptyView.State(text, R.drawable.ic_info.toUiImage()) {
        data object Default : EmptyViewState(R.string.msg_news_empty.toUiText())
        data object Loading : EmptyViewState(R.string.msg_news_loading.toUiText())
        data object Search : EmptyViewState(R.string.msg_no_search_results.toUiText())
    }
}
