/*
 * Defines the values exchanged between the mobile-code screen and its logic: parcelable Arguments
 * in and Result out, both holding only the mobile number. State carries what the binding draws,
 * Action comes from the views, and Effect asks the screen to finish, show a Message or report a
 * confirmed number.
 */
package de.tortanix.bela.bcc.feature.mobile

import android.os.Parcelable

import de.tortanix.app.ui.message.Message
import de.tortanix.bela.bcc.feature.R
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

import kotlinx.parcelize.Parcelize

internal object VerifyMobileContract {

    @Parcelize internal data class Arguments(
        val mobileNumber: String,
    ) : Parcelable

    @Parcelize internal data class Result(
        val mobileNumber: String
    ) : Parcelable

    /**
     * mobileNumber has no default and must be passed in; title defaults to confirm_mobile,
     * subtitle to null and form to a fresh getVerifyMobileForm.
     */
    internal data class State(
        val title: UiText = R.string.confirm_mobile.toUiText(),
        val subtitle: UiText? = null,
        val form: Form = getVerifyMobileForm(),
        val mobileNumber: String?,
        val isLoading: Boolean = false
    )

    internal sealed interface Action {
        data class MobileCodeChanged(val value: String) : Action
        data object ClickSubmit : Action
    }

    internal sealed interface Effect {
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
        data class MobileNumberConfirmed(val mobileNumber: String) : Effect
    }

    internal data class Form(
        val mobileCode: TextField,
        val autoValidate: Boolean = false,
    )
}
