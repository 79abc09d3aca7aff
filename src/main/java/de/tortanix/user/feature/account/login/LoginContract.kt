/*
 * Defines the login screen's contract: the actions the UI can send, the effects it can receive,
 * and the immutable state that carries the credentials form. Actions include text edits,
 * navigation clicks, submit and a token-bearing retry. Effects include messages, navigation, a
 * device-replacement prompt and finishing. Helpers elsewhere in the package read Form for validity
 * and build the login request from it.
 */
package de.tortanix.user.feature.account.login

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R
import de.tortanix.user.feature.validation.EmailValidator
import de.tortanix.user.feature.validation.MandatoryTextFieldValidator

data object LoginContract {

    /**
     * Each action is a data class or data object, so two actions with equal values compare equal.
     * EmailChanged and PasswordChanged carry the raw new text.
     */
    sealed interface Action {
        data class EmailChanged(val value: String) : Action
        data class PasswordChanged(val value: String) : Action
        data object ClickResetPassword : Action
        data object ClickSignUp : Action
        data object Submit : Action
        data class Retry(val token: String) : Action
    }

    /**
     * AskForReplaceDevice carries a String token, as Retry does.
     */
    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object NavigateToSignUp : Effect
        data object NavigateToResetPassword : Effect
        data class AskForReplaceDevice(val token: String) : Effect
        data object Finish : Effect
    }

    /**
     * autoValidate defaults to false, so a Form built without it starts with that flag off.
     */
    data class Form(
        val email: TextField,
        val password: TextField,
        val submitText: UiText,
        val autoValidate: Boolean = false,
    )

    /**
     * The form is nullable, but by default it holds empty email and password fields. The email
     * validator is built with isRequired = true, and the password uses a mandatory validator.
     */
    data class State(
        val title: UiText = R.string.login.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = Form(
            email = TextField(
                text = "",
                label = R.string.email.toUiText(),
                validator = EmailValidator(isRequired = true),
            ),
            password = TextField(
                text = "",
                label = R.string.password.toUiText(),
                validator = MandatoryTextFieldValidator(),
            ),
            submitText = R.string.action_login.toUiText(),
        ),
        val isLoading: Boolean = false
    )
}
