/*
 * Declares the checkout picker's screen contract: the State it renders, the one-off Effects it
 * reacts to, and the Actions the dialog sends back. A fresh State shows the checkout title, no
 * items and no loading.
 */
package de.tortanix.wallet.feature.paymentmethod.checkout

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract

object CheckoutPaymentMethodListContract {

    data class State(
        val title: UiText? = R.string.checkout.toUiText(),
        val items: List<PaymentMethodListContract.Item> = emptyList(),
        val isLoading: Boolean = false
    )

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
        data object NavigateToPaymentMethods : Effect
        /**
         * Carries the chosen UserPaymentMethod itself, not an index, so the receiver needs no list
         * lookup.
         */
        data class NavigateToCheckout(val paymentMethod: UserPaymentMethod) : Effect
    }

    sealed interface Action {
        data object Cancel : Action
        /**
         * Holds the index reported by the adapter's ClickItem, which the receiver must resolve
         * against the items it holds.
         */
        data class ClickPaymentMethod(val index: Int) : Action
    }
}
