/*
 * Defines the state, user actions, one-off effects and launch arguments of the transaction-details
 * screen. Actions flow in from the view, while State and Effect flow back to it.
 */
package de.tortanix.wallet.feature.transaction.detail

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.Details
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.feature.R
import kotlinx.parcelize.Parcelize

object TransactionDetailsContract {

    /**
     * id is nullable, and the title falls back to the generic transaction string until loaded data
     * replaces it.
     */
    data class State(
        internal val id: String?,
        val title: UiText? = toUiText(R.string.transaction),
        val subtitle: UiText? = null,
        val details: List<Details> = emptyList(),
        val isLoading: Boolean = false,
    )

    sealed interface Action {
        data object Refresh : Action
        data class ClickReceipt(val id: String) : Action
        data object ClickReturn : Action
    }

    /**
     * Effects are single events such as navigation, closing or messages, not retained state.
     */
    sealed interface Effect {
        data class NavigateToReceipt(val receiptId: String) : Effect
        data class NavigateToReturnCode(val receiptId: String) : Effect
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    /**
     * Parcelable, so the transaction id can travel in a Bundle to open this screen.
     */
    @Parcelize
    data class Arguments(val id: String) : Parcelable
}
