/*
 * Maps API transaction types to payment method types, and converts TransactionType to and from its
 * stored integer.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.dto.TransactionTypeDto
import de.tortanix.wallet.domain.model.PaymentMethodType
import de.tortanix.wallet.domain.model.TransactionType

object TransactionTypeMapper {

    /**
     * EXTERNAL has no payment method counterpart and gives null, so callers must handle a nullable
     * result.
     */
    fun mapToPaymentMethodType(dto: TransactionTypeDto) = when (dto) {
        TransactionTypeDto.SEPA -> PaymentMethodType.SEPA
        TransactionTypeDto.CREDIT_CARD -> PaymentMethodType.CREDIT_CARD
        TransactionTypeDto.PREPAID -> PaymentMethodType.PREPAID
        TransactionTypeDto.LOYALTY -> PaymentMethodType.LOYALTY
        TransactionTypeDto.EMPLOYEE -> PaymentMethodType.EMPLOYEE
        TransactionTypeDto.EXTERNAL -> null
    }

    fun TransactionType.mapToEntity(): Int = value

    /**
     * Finds the first TransactionType whose value equals the receiver. An unmatched integer gives
     * null.
     */
    fun Int.mapToTransactionType(): TransactionType? = TransactionType.entries
        .firstOrNull { it.value == this }
}
