/*
 * Defines the contract of a security-question screen. A parcelable Arguments carries the question
 * in, and a parcelable Result carries the answer out. User Actions, one-shot Effects and an
 * immutable State with an optional answer form connect the two.
 */
package de.tortanix.user.feature.account.securityquestion

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R
import de.tortanix.user.feature.validation.MandatoryTextFieldValidator
import kotlinx.parcelize.Parcelize

object SecurityQuestionContract {

    @Parcelize
    data class Arguments(val securityQuestion: String) : Parcelable

    @Parcelize
    data class Result(val securityAnswer: String) : Parcelable

    /**
     * Effects are one-off events kept apart from State; SecurityAnswer carries the entered answer
     * as a plain string.
     */
    interface Effect {
        data class SecurityAnswer(val securityAnswer: String) : Effect
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    /**
     * The defaults give the starting screen: an empty answer field with a mandatory validator and
     * autoValidate off. The form is nullable, so a state may carry no form.
     */
    data class State(
        internal val securityQuestion: String?,
        val title: UiText = R.string.security_question.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = Form(
            securityAnswer = TextField(
                "",
                label = R.string.security_answer.toUiText(),
                validator = MandatoryTextFieldValidator()
            ),
            submitButtonText = R.string.action_submit.toUiText(),
            autoValidate = false
        ),
        val isLoading: Boolean = false
    )

    data class Form(
        val securityAnswer: TextField,
        val submitButtonText: UiText,
        val autoValidate: Boolean
    )

    interface Action {
        data class SecurityAnswerChanged(val value: String) : Action
        data object Submit : Action
        data object Cancel : Action
    }
}
