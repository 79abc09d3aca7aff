/*
 * Converts a payment method status between the domain enum, the API DTO enum and the Int stored in
 * the database; the two DTO directions are exhaustive whens, while the database side uses the
 * enum's own value.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.dto.PaymentMethodStatusDto
import de.tortanix.wallet.domain.model.PaymentMethodStatus

object PaymentMethodStatusMapper {
    fun PaymentMethodStatus.mapToDto(): PaymentMethodStatusDto = when (this) {
        PaymentMethodStatus.ACTIVE -> PaymentMethodStatusDto.ACTIVE
        PaymentMethodStatus.SUSPENDED -> PaymentMethodStatusDto.SUSPENDED
        PaymentMethodStatus.ACTIVATION_NEEDED -> PaymentMethodStatusDto.ACTIVATION_NEEDED
        PaymentMethodStatus.PENDING -> PaymentMethodStatusDto.PENDING
    }

    fun PaymentMethodStatusDto.mapToPaymentMethodStatus(): PaymentMethodStatus = when (this) {
        PaymentMethodStatusDto.ACTIVE -> PaymentMethodStatus.ACTIVE
        PaymentMethodStatusDto.SUSPENDED -> PaymentMethodStatus.SUSPENDED
        PaymentMethodStatusDto.ACTIVATION_NEEDED -> PaymentMethodStatus.ACTIVATION_NEEDED
        PaymentMethodStatusDto.PENDING -> PaymentMethodStatus.PENDING
    }

    fun PaymentMethodStatus.mapToEntity(): Int = value

    /**
     * Returns the first entry whose value equals the stored Int, and null when none matches, so an
     * unknown stored status reaches the caller as null instead of throwing.
     */
    fun Int.mapToPaymentMethodStatus(): PaymentMethodStatus? = PaymentMethodStatus.entries.firstOrNull { it.value == this }
}
