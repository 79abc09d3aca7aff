/*
 * Defines the data of a dialog that renames a payment method: the arguments it opens with and the
 * result it returns, both parcelable. It also defines a State with the dialog texts, a form with
 * one field and a loading flag. Actions carry user input in and Effects carry one-off outcomes
 * out. Whether the form is valid depends only on the error of its name field.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.validation.NameOfBankValidator
import kotlinx.parcelize.Parcelize

object RenamePaymentMethodContract {

    @Parcelize
    data class Arguments(val id: String) : Parcelable

    @Parcelize
    data object Result : Parcelable

    /**
     * The defaults describe the idle dialog, and the form starts with an empty name checked by
     * NameOfBankValidator(true).
     */
    data class State(
            internal val id: String?,
            val title: UiText = R.string.rename_payment_method.toUiText(),
            val message: UiText? = R.string.hint_rename_payment_method.toUiText(),
            val positiveButton: UiText = R.string.action_apply.toUiText(),
            val negativeButton: UiText = R.string.action_cancel.toUiText(),
            val form: Form = Form(
                    name = TextField(
                            "",
                            R.string.name.toUiText(),
                            null,
                            NameOfBankValidator(true)
                    )
            ),
            val isLoading: Boolean = false
    )

    data class Form(
            val name: TextField,
            val autoValidate: Boolean = false
    )

    sealed interface Action {
        data object Submit : Action
        data class NameChanged(val value: String) : Action
        data object Cancel : Action
    }

    sealed interface Effect {
        data object Finish : Effect
        data object Renamed : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
}

/**
 * A form counts as valid only when its name field has no error, and autoValidate plays no part in
 * this check.
 */
fun RenamePaymentMethodContract.Form.isValid(): Boolean = name.error == null
