/*
 * Defines what the add-mobile screen receives, emits and shows. Actions carry user input and
 * commands, Effects carry navigation, messages and finishing, and State holds an optional Form.
 * Arguments may pass a number in, and Result passes a number out; both are Parcelable.
 */
package de.tortanix.bela.bcc.feature.mobile

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.bela.bcc.domain.model.MobileChannel
import de.tortanix.bela.bcc.feature.R
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import kotlinx.parcelize.Parcelize

object AddMobileContract {

    sealed interface Action {
        data class MobileConfirmed(val mobileNumber: String) : Action
        data object Skip : Action
        data object ClickSubmit : Action

        data class ChannelChanged(val value: MobileChannel) : Action
        data class MobileNumberChanged(val value: String) : Action
    }

    sealed interface Effect {
        data class NavigateToConfirm(val mobileNumber: String) : Effect
        data class MobileNumberConfirmed(val mobileNumber: String) : Effect
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }

    /**
     * form starts as null so that State.update can build it once, from the incoming number, and
     * then keep it.
     */
    data class State(
        val title: UiText = R.string.add_mobile.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = null,
        val isLoading: Boolean = false
    )

    /**
     * autoValidate defaults to false, and the form builder never sets it.
     */
    data class Form(
        val channel: SelectField<MobileChannel>,
        val mobileNumber: TextField,
        val autoValidate: Boolean = false
    )

    /**
     * mobileNumber may be null; getAddMobileForm turns null into an empty text field.
     */
    @Parcelize
    data class Arguments(
        val mobileNumber: String?
    ) : Parcelable

    @Parcelize
    data class Result(
        val mobileNumber: String
    ) : Parcelable

}
