/*
 * Adds status checks to the payment methods a user holds, which all carry id, pan, status and
 * order. The interface is sealed, so its implementations must live in this module.
 */
package de.tortanix.wallet.domain.model

sealed interface UserPaymentMethod : PaymentMethod {
    val id: String
    val pan: String
    val status: PaymentMethodStatus
    val order: Int
}

/**
 * Each flag below is a plain equality test on status.
 */
val UserPaymentMethod.isActive: Boolean
    get() = status == PaymentMethodStatus.ACTIVE

val UserPaymentMethod.isSuspended: Boolean
    get() = status == PaymentMethodStatus.SUSPENDED

val UserPaymentMethod.isPending: Boolean
    get() = status == PaymentMethodStatus.PENDING

val UserPaymentMethod.isActivationNeeded: Boolean
    get() = status == PaymentMethodStatus.ACTIVATION_NEEDED
