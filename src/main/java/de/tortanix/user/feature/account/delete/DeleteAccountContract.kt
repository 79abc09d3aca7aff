/*
 * Defines the delete-account contract. State holds the dialog texts and a loading flag, Action
 * carries user input to the handler, and Effect describes one-off outcomes: asking a security
 * question, finishing, or showing a message.
 */
package de.tortanix.user.feature.account.delete

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

object DeleteAccountContract {

    /**
     * The defaults give the idle confirmation dialog. Texts are nullable so a field such as the
     * message can be cleared.
     */
    data class State(
        val title: UiText? = toUiText(R.string.delete_account),
        val message: UiText? = toUiText(R.string.hint_delete_account),
        val positiveButton: UiText? = toUiText(R.string.action_delete),
        val negativeButton: UiText? = toUiText(R.string.action_cancel),
        val isLoading: Boolean = false
    )

    sealed interface Action {
        data object Confirm : Action
        data object Cancel : Action
        data class SubmitSecurityAnswer(val securityAnswer: String) : Action
    }

    sealed interface Effect {
        data class AskForSecurityAnswer(val securityQuestion: String) : Effect
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
}
