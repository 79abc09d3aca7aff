/*
 * Defines the confirm-mobile screen's contract: the State rendered by the binding, the Form with
 * its code field, the Actions the view sends, the one-time Effects, and a Parcelable Result.
 */
package de.tortanix.user.feature.account.mobile

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R
import de.tortanix.user.feature.validation.MobileCodeValidator
import kotlinx.parcelize.Parcelize

object ConfirmMobileContract {

    /**
     * Defaults to an empty code field checked by MobileCodeValidator, the form shown and not
     * loading.
     */
    data class State(
        val title: UiText = R.string.confirm_mobile.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = Form(
            code = TextField(
                "",
                R.string.mobile_code.toUiText(),
                validator = MobileCodeValidator(true)
            ),
            submitButtonText = R.string.action_submit.toUiText()
        ),
        val isLoading: Boolean = false,
    )

    data class Form(
        val code: TextField,
        val submitButtonText: UiText,
        val autoValidate: Boolean = false,
    )

    /**
     * setup sends CodeChanged after each text edit and Submit on each button click.
     */
    sealed interface Action {
        data class CodeChanged(val value: String) : Action

        data object Submit : Action
    }

    sealed interface Effect {
        data class DisplayMessage(
            val message: Message,
        ) : ConfirmMobileContract.Effect

        data object Finish : ConfirmMobileContract.Effect

        data object MobileConfirmed : ConfirmMobileContract.Effect
    }

    /**
     * Parcelize generates the Parcelable code for this singleton.
     */
    @Parcelize
    data object Result : Parcelable
}
