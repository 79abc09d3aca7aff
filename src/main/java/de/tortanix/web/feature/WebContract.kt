/*
 * Defines the web screen's messages. Actions flow from the view into the view model, which
 * publishes a State and sends one-off effects back.
 */
package de.tortanix.web.feature

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText

object WebContract {

    sealed interface Action {
        data class TitleChanged(val title: UiText) : Action
        data class UrlChanged(val url: UiText) : Action
        /**
         * Raw page progress. Only values in 1..99 make the screen show as loading.
         */
        data class ProgressChanged(val value: Int) : Action
        data object Refresh : Action
    }

    data class State(
        val title: UiText? = null,
        val subtitle: UiText? = null,
        val url: UiText? = null,
        val progress: Int = 0,
        val isLoading: Boolean = false
    )

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
        data object Refresh : Effect
    }
}
