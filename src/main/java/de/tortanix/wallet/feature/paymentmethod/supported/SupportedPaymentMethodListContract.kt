/*
 * Defines the screen's contract. State holds what is rendered, Item is one list row, Action lists
 * user input, and Effect lists one-off outcomes such as navigation, finishing or a message.
 */
package de.tortanix.wallet.feature.paymentmethod.supported

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import de.tortanix.wallet.domain.model.SupportedSepa

object SupportedPaymentMethodListContract {

    data class State(
        val title: UiText? = null,
        val items: List<Item> = emptyList(),
        val pendingPaymentMethod: SupportedPaymentMethod? = null,
        val isLoading: Boolean = false,
    )

    /**
     * The code is kept internal and serves as the row identity for diffing.
     */
    data class Item(
        internal val code: String,
        val name: UiText,
    )

    interface Action {
        /**
         * Carries the tapped row's adapter position, not the item's code.
         */
        data class ClickItem(val index: Int) : Action
        data object OnMobileConfirmed : Action
        data object Cancel : Action
    }

    interface Effect {
        data object Finish : Effect
        data class NavigateToSepa(val paymentMethod: SupportedSepa) : Effect
        data object NavigateToConfirmMobile : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
}
