/*
 * Declares the data exchanged on the set-password screen. Arguments bring in a code, State is what
 * the binding renders, Action flows from the views back to onEvent, and Effect carries one-off
 * outcomes such as a message or finishing the screen.
 */
package de.tortanix.user.feature.account.password

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R
import kotlinx.parcelize.Parcelize

internal object SetPasswordContract {

    @Parcelize
    data class Arguments(val code: String) : Parcelable

    data class State(
        internal val code: String?,

        val title: UiText = R.string.set_password.toUiText(),
        val subtitle: UiText? = null,

        val message: UiText? = null,
        val form: Form? = null,

        val isLoading: Boolean = false
    )

    /**
     * Built by the mapper once Settings are known; until then State.form stays null and the
     * binding hides the form.
     */
    data class Form(
        val password: TextField,
        val confirmPassword: TextField,
        val submitButtonText: UiText,
        val autoValidate: Boolean,
    )

    sealed interface Action {

        data class PasswordChanged(val value: String) : Action
        data class ConfirmPasswordChanged(val value: String) : Action

        data object Submit : Action
    }

    sealed interface Effect {

        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }
}
