/*
 * Groups the offer list screen's contract: the state it renders, the actions the screen sends in
 * and the one-off effects it emits. The state holds display items plus an empty view choice that
 * switches between default, loading and search texts.
 */
package de.tortanix.offer.feature.list

import de.tortanix.app.ui.message.Message
import de.tortanix.offer.domain.model.Offer
import de.tortanix.offer.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView

object OfferListContract {

  /**
   * Every empty state shares the info icon and differs only in its text.
   */
  sealed class EmptyViewState(text: UiText) :
    EmptyView.State(text = text, image = R.drawable.ic_info.toUiImage()) {

    data object Default : EmptyViewState(R.string.msg_offers_empty.toUiText())

    data object Loading : EmptyViewState(R.string.msg_offers_loading.toUiText())

    data object Search : EmptyViewState(R.string.msg_no_search_results.toUiText())
  }

  data class Item(
    val id: String,
    val title: UiText,
    val description: UiText?,
    val url: String?,
    val image: UiImage?
  )

  /**
   * Defaults describe the first render: the offers title, no items, the default empty text and no
   * loading.
   */
  data class State(
    val title: UiText = R.string.offers.toUiText(),
    val subtitle: UiText? = null,
    val items: List<Item> = emptyList(),
    val emptyViewState: EmptyViewState = EmptyViewState.Default,
    val isLoading: Boolean = false,
  )

  sealed interface Action {

    data object Refresh : Action

    /**
     * Points to the clicked entry by its position in the state's items list.
     */
    data class ClickItem(val index: Int) : Action
  }

  sealed interface Effect {

    data object Finish : Effect

    data class DisplayMessage(val message: Message) : Effect

    data class NavigateToOffer(val offer: Offer) : Effect
  }
}
