/*
 * Defines the screen's contract. State is what the binding renders, Action is what the binding
 * emits from user input, and Effect holds one-off outcomes kept apart from State. A default State
 * has only the title, with no form, no message and no loading.
 */
package de.tortanix.user.feature.account.password

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

object UpdatePasswordContract {
    data class State(
        val title: UiText = toUiText(R.string.update_password),
        val subtitle: UiText? = null,
        val message: UiText? = null,
        val form: Form? = null,
        val isLoading: Boolean = false,
    )

    /**
     * A null Form in State hides the whole form container.
     */
    data class Form(
        val currentPassword: TextField,
        val newPassword: TextField,
        val confirmPassword: TextField,
        val submitButtonText: UiText,
        val autoValidate: Boolean = false,
    )

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }

    /**
     * Each Changed action carries the field's full text rather than a single keystroke.
     */
    sealed interface Action {
        data class CurrentPasswordChanged(val value: String) : Action
        data class NewPasswordChanged(val value: String) : Action
        data class ConfirmPasswordChanged(val value: String) : Action
        data object Submit : Action
    }
}
