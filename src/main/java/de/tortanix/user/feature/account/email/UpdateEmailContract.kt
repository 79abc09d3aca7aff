/*
 * Declares the screen's data: the view sends Action values, and the logic replies with a State to
 * render and one-time Effect values such as a message or Finish.
 */
package de.tortanix.user.feature.account.email

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

object UpdateEmailContract {

    /**
     * A null form means no account has been mapped yet, and the binding then hides the form.
     */
    data class State(
            val title: UiText = R.string.update_email.toUiText(),
            val subtitle: UiText? = null,
            val form: Form? = null,
            val isLoading: Boolean = false
    )

    /**
     * The three fields carry their own validators and errors, which decide whether the form is
     * valid.
     */
    data class Form(
            val currentEmail: TextField,
            val email: TextField,
            val confirmEmail: TextField,
            val submitButtonText: UiText,
            val autoValidate: Boolean = false
    )

    sealed interface Action {
        data class EmailChanged(val value: String) : Action
        data class ConfirmEmailChanged(val value: String) : Action
        data object Submit : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }
}
