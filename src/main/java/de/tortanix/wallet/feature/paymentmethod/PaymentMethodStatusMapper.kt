/*
 * Maps each PaymentMethodStatus to the label string, status icon and avatar drawable shown for it.
 */
package de.tortanix.wallet.feature.paymentmethod

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.tortanix.wallet.domain.model.PaymentMethodStatus
import de.tortanix.wallet.feature.R

@StringRes
fun PaymentMethodStatus.getStringRes(): Int {
    // No else branch, so adding a status constant fails to compile here until it gets a label.
    return when (this) {
        PaymentMethodStatus.ACTIVE -> R.string.pm_status_active
        PaymentMethodStatus.SUSPENDED -> R.string.pm_status_suspended
        PaymentMethodStatus.ACTIVATION_NEEDED -> R.string.pm_status_not_activated
        PaymentMethodStatus.PENDING -> R.string.pm_status_pending
    }
}

@DrawableRes
fun PaymentMethodStatus.toDrawableIconRes(): Int {
    return when (this) {
        PaymentMethodStatus.ACTIVE -> R.drawable.ic_active
        PaymentMethodStatus.SUSPENDED -> R.drawable.ic_close
        // ACTIVATION_NEEDED and PENDING share one icon, though their labels differ.
        PaymentMethodStatus.ACTIVATION_NEEDED,
        PaymentMethodStatus.PENDING -> R.drawable.ic_pending
    }
}

@DrawableRes
fun PaymentMethodStatus.toDrawableAvatarRes(): Int {
    // Any status other than ACTIVE, including constants added later, falls to the inactive avatar
    // without a compile error.
    return when (this) {
        PaymentMethodStatus.ACTIVE -> R.drawable.ic_pm_active
        else -> R.drawable.ic_pm_inactive
    }
}
