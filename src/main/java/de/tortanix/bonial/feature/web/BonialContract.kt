/*
 * Defines the web screen's contract. State holds the title, subtitle, page url, loading flag and
 * progress. Action carries user and page events in, including offers from BonialCallback. Effect
 * carries one-off outcomes: navigation, messages and finishing.
 */
package de.tortanix.bonial.feature.web

import de.tortanix.app.ui.message.Message
import de.tortanix.bonial.data.api.dto.OfferDto
import de.tortanix.ui.text.UiText

object BonialContract {

    data class State(
        val title: UiText? = null,
        val subtitle: UiText? = null,
        val url: String? = null,
        val isLoading: Boolean = false,
        val progress: Int = 0,
    )

    sealed interface Action {
        data object ClickChangeSubscription : Action
        data object Refresh : Action

        /**
         * The update mapper treats progress from 1 to 99 as still loading, even when isLoading is
         * passed as false.
         */
        data class ProgressChanged(
            val progress: Int,
        ) : Action

        data class ClickOfferAction(
            val offer: OfferDto,
        ) : Action
    }

    sealed interface Effect {
        data object NavigateToSubscription : Effect

        data class DisplayMessage(
            val message: Message,
        ) : Effect

        data object Finish : Effect
    }
}
