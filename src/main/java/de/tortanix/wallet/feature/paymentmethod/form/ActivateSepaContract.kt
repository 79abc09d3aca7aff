/*
 * Defines the data passed around the SEPA activation dialog. Arguments carry the id in, Actions
 * flow from the view to the handler, and State flows back for rendering. Effects signal one-off
 * outcomes such as finishing, activation or a message to show. The State defaults describe the
 * idle dialog with an empty code field checked by SepaActivationCodeValidator.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.validation.SepaActivationCodeValidator
import kotlinx.parcelize.Parcelize

object ActivateSepaContract {

    @Parcelize
    data class Arguments(
        val id: String
    ) : Parcelable

    @Parcelize
    data object Result : Parcelable

    /**
     * The defaults are the idle appearance; the mapper's update swaps the title and message while
     * loading and restores these texts afterwards.
     */
    data class State(
        internal val id: String?,
        val title: UiText = R.string.activate_sepa.toUiText(),
        val message: UiText? = R.string.hint_activate_sepa_code.toUiText(),
        val positiveButton: UiText = R.string.action_activate.toUiText(),
        val negativeButton: UiText = R.string.action_cancel.toUiText(),
        val form: Form = Form(
            code = TextField(
                "",
                R.string.pm_activation_code.toUiText(),
                null,
                SepaActivationCodeValidator,
            ),
        ),
        val isLoading: Boolean = false,
    )

    data class Form(
        val code: TextField,
        val autoValidate: Boolean = false,
    )

    sealed interface Action {
        /**
         * Holds the full field text after each edit, not just the typed characters.
         */
        data class CodeChanged(val value: String) : Action
        data object Submit : Action
        data object Cancel : Action
    }

    sealed interface Effect {
        data object Finish : Effect
        data object Activated : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
}

/**
 * Reads only the error already stored on the field and does not re-run validation, so the result
 * is only as current as the last validation that set that error.
 */
fun ActivateSepaContract.Form.isValid(): Boolean =
    code.error == null
