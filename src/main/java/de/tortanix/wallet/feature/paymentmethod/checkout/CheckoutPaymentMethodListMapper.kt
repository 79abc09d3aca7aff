/*
 * Builds the next checkout State from a loading flag and an optional item list.
 */
package de.tortanix.wallet.feature.paymentmethod.checkout

import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract

fun CheckoutPaymentMethodListContract.State.update(
    items: List<PaymentMethodListContract.Item>?,
    isLoading: Boolean
): CheckoutPaymentMethodListContract.State {
    // A null items argument keeps the current list, so update(null, true) shows the loading title
    // without clearing the visible items.
    return copy(
        title = if (isLoading) R.string.msg_loading.toUiText() else R.string.checkout.toUiText(),
        items = items ?: this.items,
        isLoading = isLoading
    )
}
