/*
 * Defines the contract of the leaflet list screen. State is what the screen renders, Action is
 * what the user sends in, and Effect is a one-off outcome such as navigation or a message. Item is
 * the row model that LeafletAdapter binds, and EmptyViewState picks the text shown when there are
 * no rows.
 */
package de.tortanix.leaflet.feature.list

import de.tortanix.app.ui.message.Message
import de.tortanix.leaflet.domain.model.Leaflet
import de.tortanix.leaflet.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import de.tortanix.whitelabel.domain.model.SortingOrder

object LeafletListContract {

    data class State(
        val title: UiText? = null,
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val sortingOrder: SortingOrder = SortingOrder.DATE_DESC,
        val isLoading: Boolean = false,
    )

    sealed interface Action {
        data object Refresh : Action
        data object ClickChangeSubscription : Action
        /**
         * This carries a list position, not an item id, so it only holds while items is unchanged
         * since it was rendered.
         */
        data class ClickItem(val index: Int) : Action
    }

    sealed interface Effect {
        data object Finish : Effect
        data object NavigateToSubscription : Effect
        data class DisplayMessage(val message: Message) : Effect
        data class NavigateToLeaflet(val leaflet: Leaflet) : Effect
    }

    data class Item(
        val id: String,
        val title: UiText,
        val text: UiText?,
        val image: UiImage?
    )

    /**
     * Every empty state shares the info icon and differs only in text. Being sealed, this class
     * limits which subclasses can exist.
     */
    sealed class EmptyViewState(
        text: UiText
    ) : EmptyView.State(
        text = text,
        image = R.drawable.ic_info.toUiImage()
    ) {

        data object Default : EmptyViewState(
            text = R.string.msg_leaflets_empty.toUiText()
        )

        data object Loading : EmptyViewState(
            text = R.string.msg_leaflets_loading.toUiText()
        )

        data object Search : EmptyViewState(
            text = R.string.msg_no_search_results.toUiText()
        )
    }
}
