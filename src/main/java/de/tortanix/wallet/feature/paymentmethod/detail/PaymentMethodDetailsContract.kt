/*
 * Declares the detail screen's contract: Parcelable arguments carrying the id, the State rendered
 * by the binding, the Actions fed in, and the one-off Effects sent back.
 */
package de.tortanix.wallet.feature.paymentmethod.detail

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.Details
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.feature.R
import kotlinx.parcelize.Parcelize

object PaymentMethodDetailsContract {

    @Parcelize
    data class Arguments(val id: String) : Parcelable

    /**
     * title starts as the generic payment-method string until replaced; id is nullable.
     */
    data class State(
        internal val id: String?,
        val title: UiText? = R.string.payment_method.toUiText(),
        val subtitle: UiText? = null,
        val details: List<Details> = listOf(),
        val isLoading: Boolean = false
    )

    sealed interface Action {
        data object Refresh : Action
        data object ClickRename : Action
        data object ClickDelete : Action
        data object ClickActivate : Action
        data object Renamed : Action
        data object Activated : Action
        data object Deleted : Action
    }

    sealed interface Effect {
        data object Finish : Effect
        /**
         * Each Ask effect carries the id of the payment method its prompt concerns.
         */
        data class AskForRename(val id: String) : Effect
        data class AskForDelete(val id: String) : Effect
        data class AskForActivate(val id: String) : Effect
        data class DisplayMessage(val message: Message) : Effect

    }

}
