/*
 * Defines the mobile-update screen's data. State and Form are rendered by the binding, Actions
 * flow from the views, and Effects describe one-off outcomes such as navigation, messages or
 * finishing.
 */
package de.tortanix.user.feature.account.mobile

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R
import kotlinx.parcelize.Parcelize

object UpdateMobileContract {

    /**
     * The defaults give a titled, empty screen with no subtitle, no form yet and no loading.
     */
    data class State(
        val title: UiText = R.string.mobile.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = null,
        val isLoading: Boolean = false,
    )

    /**
     * currentMobile is null when the account has no mobile number yet.
     */
    data class Form(
        val currentMobile: TextField?,
        val mobile: TextField,
        val submitButtonText: UiText,
        val confirmButtonText: UiText,
        val autoValidate: Boolean = false,
    )

    @Parcelize
    data object Result : Parcelable

    sealed interface Action {
        data class MobileChanged(val value: String) : Action
        data object Submit : Action
        data object ConfirmMobile : Action
    }

    sealed interface Effect {
        data object NavigateToConfirmMobile : Effect
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }
}
