/*
 * Holds the types the offer pager screen exchanges. State feeds OfferPagerBinding.setState, and
 * Action values come from the adapter's button taps and the pager's page changes. Effect lists
 * Finish and DisplayMessage, and Arguments carries an index as a Parcelable.
 */
package de.tortanix.offer.feature.pager

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.offer.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import kotlinx.parcelize.Parcelize

object OfferPagerContract {

    data class Item(
        val id: String,
        val title: UiText,
        val description: UiText?,
        val url: String?,
        val image: UiImage
    )

    /**
     * Both cases share the ic_info drawable and differ only in their message text.
     */
    sealed class EmptyViewState(
        text: UiText
    ) : EmptyView.State(text, R.drawable.ic_info.toUiImage()) {
        data object Default : EmptyViewState(text = R.string.msg_offers_empty.toUiText())
        data object Loading : EmptyViewState(text = R.string.msg_offers_loading.toUiText())
    }

    /**
     * page has no default, so every State must be built with a page or an explicit null; setState
     * shows a null page as 0.
     */
    data class State(
        val title: UiText = R.string.offers.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val page: Int?,
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false
    )

    sealed interface Effect {
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    sealed interface Action {
        data object Refresh : Action
        /**
         * index is the adapter position of the page whose button was tapped.
         */
        data class ClickAction(val index: Int) : Action
        data class PageChanged(val index: Int) : Action
    }

    @Parcelize
    data class Arguments(val index: Int) : Parcelable
}
