/*
 * Defines the email-confirmation screen's contract: parcelable launch arguments carrying the code,
 * the rendered State, one-shot effects, and the sealed Action type passed to the dialog's onEvent
 * callback.
 */
package de.tortanix.user.feature.account.email

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R
import kotlinx.parcelize.Parcelize

internal object ConfirmEmailContract {

    @Parcelize
    data class Arguments(val code: String) : Parcelable

    data class State(
        internal val code: String?,
        val title: UiText? = R.string.confirm_email.toUiText(),
        val isLoading: Boolean = false,
    )

    /**
     * Finish closes the flow; DisplayMessage shows one message.
     */
    sealed interface Effect {
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    sealed interface Action
}
