/*
 * Defines the reset-password screen's contract: the actions the UI sends, the one-off effects it
 * receives, and the state it renders. The default State shows an empty, required email field with
 * no security question yet.
 */
package de.tortanix.user.feature.account.password

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R
import de.tortanix.user.feature.validation.EmailValidator

object ResetPasswordContract {

    /**
     * User input the screen sends. SecurityAnswerChanged exists here, but the binding setup never
     * sends it.
     */
    sealed interface Action {

        data class EmailChanged(val value: String) : Action
        data class SecurityAnswerChanged(val value: String) : Action
        data object Submit : Action
    }

    /**
     * One-off events, unlike State, which is redrawn in full each time.
     */
    sealed interface Effect {

        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
        data class AskForSecurityAnswer(val securityQuestion: String) : Effect
    }

    data class State(
        val title: UiText = R.string.reset_password.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = Form(
            email = TextField(
                "",
                label = R.string.email.toUiText(),
                validator = EmailValidator(isRequired = true)
            ),
            securityQuestion = null,
            securityAnswer = null,
            submitButtonText = R.string.action_reset.toUiText(),
            autoValidate = false
        ),
        val isLoading: Boolean = false
    )

    /**
     * securityQuestion and securityAnswer stay null until a security answer is needed.
     */
    data class Form(
        val email: TextField,
        val securityQuestion: String?,
        val securityAnswer: TextField?,
        val submitButtonText: UiText,
        val autoValidate: Boolean
    )
}
