/*
 * Maps transaction types to icons and payment-method types to their display names.
 */
package de.tortanix.wallet.feature.paymentmethod

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.tortanix.wallet.domain.model.PaymentMethodType
import de.tortanix.wallet.domain.model.TransactionType
import de.tortanix.wallet.feature.R

@DrawableRes
fun TransactionType.getDrawableRes(): Int {
    // Only EXTERNAL gets its own icon; LOYALTY_SYSTEM and every other type end on ic_card, so the
    // LOYALTY_SYSTEM branch gives the same result as else.
    return when (this) {
        TransactionType.EXTERNAL -> R.drawable.ic_external
        TransactionType.LOYALTY_SYSTEM -> R.drawable.ic_card
        else -> R.drawable.ic_card
    }
}

@StringRes
fun PaymentMethodType.getStringRes(): Int {
    // Exhaustive with no else, so a new PaymentMethodType will not compile until it gets a string.
    return when (this) {
        PaymentMethodType.EMPLOYEE -> R.string.employee_card
        PaymentMethodType.LOYALTY -> R.string.loyalty_card
        PaymentMethodType.PREPAID -> R.string.prepaid_card
        PaymentMethodType.SEPA -> R.string.sepa
        PaymentMethodType.CREDIT_CARD -> R.string.credit_card
        PaymentMethodType.STAMP -> R.string.stamp_card
        PaymentMethodType.VOUCHER -> R.string.voucher
    }
}
