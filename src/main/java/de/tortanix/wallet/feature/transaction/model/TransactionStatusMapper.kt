/*
 * Maps each TransactionStatus to three display resources: a label string, a status icon and an
 * avatar drawable. None of the three when expressions has an else branch, so a new status must be
 * added to every getter before the code compiles.
 */
package de.tortanix.wallet.feature.transaction.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.tortanix.wallet.domain.model.TransactionStatus
import de.tortanix.wallet.feature.R

@get:StringRes
val TransactionStatus.stringRes: Int get() = when (this) {
    TransactionStatus.AUTHORIZED -> R.string.transaction_status_authorized
    TransactionStatus.COMPLETED -> R.string.transaction_status_completed
    TransactionStatus.CANCELLED -> R.string.transaction_status_cancelled
    TransactionStatus.REFUNDED -> R.string.transaction_status_refunded
    TransactionStatus.PENDING -> R.string.transaction_status_pending
}

@get:DrawableRes
val TransactionStatus.iconDrawableRes: Int get() = when (this) {
    // AUTHORIZED shares ic_authorized with the pay-in and pay-out card actions.
    TransactionStatus.AUTHORIZED -> R.drawable.ic_authorized
    TransactionStatus.COMPLETED -> R.drawable.ic_completed
    TransactionStatus.CANCELLED -> R.drawable.ic_cancelled
    TransactionStatus.REFUNDED -> R.drawable.ic_refunded
    TransactionStatus.PENDING -> R.drawable.ic_pending
}

@get:DrawableRes
val TransactionStatus.avatarDrawableRes: Int get() = when (this) {
    TransactionStatus.AUTHORIZED -> R.drawable.ic_trx_authorized
    TransactionStatus.COMPLETED -> R.drawable.ic_trx_completed
    TransactionStatus.CANCELLED -> R.drawable.ic_trx_cancelled
    TransactionStatus.REFUNDED -> R.drawable.ic_trx_refunded
    TransactionStatus.PENDING -> R.drawable.ic_trx_pending
}
