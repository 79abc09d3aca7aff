/*
 * Defines the screen's contract. Actions are the user inputs the screen sends in, Effects are
 * one-time results such as navigation, finishing or a message, and State is the immutable snapshot
 * that setState and setDetails render.
 */
package de.tortanix.user.feature.account.detail

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.Details
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

object AccountDetailsContract {
    /**
     * Refresh reloads the screen, Logout ends the session and the Update actions each match a
     * NavigateToUpdate effect of the same name.
     */
    sealed interface Action {
        data object Refresh : Action

        data object DeleteAccount : Action
        data object UpdateMobile : Action
        data object UpdateEmail : Action
        data object UpdateDateOfBirth : Action
        data object UpdatePassword : Action
        data object UpdateAddress : Action
        data object UpdateUser : Action

        data object Logout : Action
    }

    /**
     * Effects are sent once, while State persists. Finish and DisplayMessage have no matching
     * action.
     */
    sealed interface Effect {
        data object NavigateToDeleteAccount : Effect

        data object NavigateToUpdateMobile : Effect
        data object NavigateToUpdateEmail : Effect
        data object NavigateToUpdateDateOfBirth : Effect
        data object NavigateToUpdatePassword : Effect
        data object NavigateToUpdateAddress : Effect
        data object NavigateToUpdateUser : Effect

        data object NavigateToLogout : Effect
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    /**
     * Every field has a default, so State() shows the account title, no subtitle, no details and
     * no loading.
     */
    data class State(
        val title: UiText = R.string.account.toUiText(),
        val subtitle: UiText? = null,
        val details: List<Details> = emptyList(),
        val isLoading: Boolean = false,
    )
}
