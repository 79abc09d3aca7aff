/*
 * Defines the delete-payment-method dialog's contract: parcelable arguments carrying the method
 * id, a parcelable result, the display state, two actions and the effects. State starts with
 * generic delete texts, and the mapper's update extension replaces them once a payment method is
 * known.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.feature.R
import kotlinx.parcelize.Parcelize

object DeletePaymentMethodContract {

    @Parcelize
    data class Arguments(val id: String) : Parcelable

    @Parcelize
    data object Result : Parcelable

    data class State(
        internal val id: String?,
        val title: UiText = R.string.delete_pm.toUiText(),
        val message: UiText? = R.string.hint_delete_pm.toUiText(),
        val positiveButton: UiText? = R.string.action_delete.toUiText(),
        val negativeButton: UiText? = R.string.action_cancel.toUiText(),
        val isLoading: Boolean = false
    )

    sealed interface Action {
        data object Cancel : Action
        data object Delete : Action
    }

    /**
     * Unlike Action, Effect is not sealed, so a when over effects needs an else branch.
     */
    interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Deleted : Effect
        data object Finish : Effect
    }
}
