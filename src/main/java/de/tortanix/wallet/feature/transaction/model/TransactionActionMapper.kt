/*
 * Maps each CardAction to a label string resource and an icon drawable resource; neither when has
 * an else branch, so a new CardAction value stops compilation until it is mapped here.
 */
package de.tortanix.wallet.feature.transaction.model

import de.tortanix.wallet.domain.model.CardAction
import de.tortanix.wallet.feature.R

@get:androidx.annotation.StringRes
val CardAction.stringRes: Int get() = when (this) {
    CardAction.PAY_IN -> R.string.transaction_action_pay_in
    CardAction.PAY_OUT -> R.string.transaction_action_pay_out
    CardAction.REFUND -> R.string.transaction_action_refund
}

@get:androidx.annotation.DrawableRes
val CardAction.drawableRes: Int get() = when (this) {
    CardAction.PAY_IN -> R.drawable.ic_authorized
    // Pay-out reuses the pay-in icon, so only refunds get a distinct icon.
    CardAction.PAY_OUT -> R.drawable.ic_authorized
    CardAction.REFUND -> R.drawable.ic_refunded
}
