/*
 * Declares the card holder dialog's contract: the State the binding draws, the Actions the views
 * send, the Effects the view model emits, and a parcelable Result carrying the card holder text.
 */
package de.tortanix.bela.bcc.feature.cardholder

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.bela.bcc.feature.R
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.validation.MandatoryTextFieldValidator
import kotlinx.parcelize.Parcelize

internal object CardHolderContract {

    /**
     * By default the form holds an empty card holder field with a mandatory validator, and
     * autoValidate stays off until the first submit.
     */
    data class State(
        val title: UiText = R.string.card_holder.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = Form(
            cardHolder = TextField("", R.string.card_holder.toUiText(), validator = MandatoryTextFieldValidator()),
            submitButtonText = R.string.action_submit.toUiText(),
            autoValidate = false
        ),
        val isLoading: Boolean = false
    )

    /**
     * autoValidate is passed to validate on each text change, and the first submit switches it on.
     */
    data class Form(
        val cardHolder: TextField,
        val submitButtonText: UiText,
        val autoValidate: Boolean
    )

    sealed interface Action {
        data class CardHolderChanged(val value: String) : Action
        data object Submit : Action
        data object Cancel : Action
    }

    /**
     * On success, Finish is emitted before SecurityAnswer, so the dialog is popped before the
     * answer opens the next screen, which popping it later would take along.
     */
    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data class SecurityAnswer(val cardHolder: String) : Effect
        data object Finish : Effect
    }

    /**
     * Parcelize generates the Parcelable code, so this result can travel in a Bundle.
     */
    @Parcelize
    data class Result(
        val cardHolder: String
    ) : Parcelable
}
