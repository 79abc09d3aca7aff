/*
 * Defines the state, list items, user actions and one-off effects exchanged between the offer
 * preview widget and the code that drives it. State holds the header texts, the items to show and
 * a loading flag. Action values go out from the view, and Effect values come back for navigation
 * or messages.
 */
package de.tortanix.offer.feature.widget

import de.tortanix.app.ui.message.Message
import de.tortanix.offer.domain.model.Offer
import de.tortanix.offer.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView

object OfferWidgetContract {

  data class State(
    val title: UiText = R.string.offers.toUiText(),
    val actionText: UiText? = R.string.action_more.toUiText(),
    val currentIndex: Int? = null,
    val items: List<Item> = emptyList(),
    val emptyViewState: EmptyViewState = EmptyViewState.Default,
    val isLoading: Boolean = false,
  )

  /**
   * Both empty states share the info icon and differ only in their text.
   */
  sealed class EmptyViewState(text: UiText) : EmptyView.State(text, R.drawable.ic_info.toUiImage()) {
    data object Default : EmptyViewState(R.string.msg_offers_empty.toUiText())
    data object Loading : EmptyViewState(R.string.msg_offers_loading.toUiText())
  }

  /**
   * Because id is internal, it is readable only inside this module.
   */
  data class Item(
    internal val id: String,
    val name: UiText,
    val image: UiImage,
  )

  sealed interface Action {
    data object Refresh : Action
    data object ClickAction : Action
    data class ClickItem(val index: Int) : Action
  }

  sealed interface Effect {
    data class NavigateToOffer(val index: Int, val offer: Offer) : Effect
    data object NavigateToLeaflets : Effect
    data class DisplayMessage(val message: Message) : Effect
  }
}
