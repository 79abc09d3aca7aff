/*
 * Describes the account-activation screen: Arguments carries the code in, State holds what the
 * dialog shows, and Effect lists one-off outcomes.
 */
package de.tortanix.user.feature.account.activate

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R
import kotlinx.parcelize.Parcelize

object ActivateAccountContract {
    @Parcelize
    data class Arguments(val code: String) : Parcelable

    internal data class State(
        internal val code: String?,
        val title: UiText? = R.string.activate_account.toUiText(),
        val isLoading: Boolean = false
    )

    internal interface Action

    /**
     * Sealed, so a when over Effect must handle both Finish and DisplayMessage.
     */
    internal sealed interface Effect {
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
}
