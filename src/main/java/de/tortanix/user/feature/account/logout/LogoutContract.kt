/*
 * Defines the logout dialog's state, the actions the user can send and the one-off effects to
 * handle. The default State is the idle confirmation with the hint message and both button labels.
 */
package de.tortanix.user.feature.account.logout

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

object LogoutContract {

    /**
     * message is nullable so the loading state can clear it.
     */
    data class State(
        val title: UiText = R.string.logout.toUiText(),
        val message: UiText? = R.string.hint_logout.toUiText(),
        val positiveButton: UiText = R.string.action_logout.toUiText(),
        val negativeButton: UiText = R.string.action_cancel.toUiText(),
        val isLoading: Boolean = false,
    )

    sealed interface Action {
        data object Logout : Action
        data object Cancel : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }
}
