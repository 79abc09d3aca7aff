/*
 * Converts payment method types from the API DTO to the domain, to the stored Int and back, and to
 * the broader TransactionType used to choose how a stored row is rebuilt; the DTO when covers no
 * STAMP or VOUCHER entry.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.dto.PaymentMethodTypeDto
import de.tortanix.wallet.domain.model.PaymentMethodType
import de.tortanix.wallet.domain.model.TransactionType

object PaymentMethodTypeMapper {
    fun PaymentMethodTypeDto.mapToPaymentMethodType(): PaymentMethodType = when (this) {
        PaymentMethodTypeDto.SEPA -> PaymentMethodType.SEPA
        PaymentMethodTypeDto.CREDIT_CARD -> PaymentMethodType.CREDIT_CARD
        PaymentMethodTypeDto.PREPAID -> PaymentMethodType.PREPAID
        PaymentMethodTypeDto.LOYALTY -> PaymentMethodType.LOYALTY
        PaymentMethodTypeDto.EMPLOYEE -> PaymentMethodType.EMPLOYEE
    }

    fun PaymentMethodType.mapToEntity(): Int = value

    /**
     * Four card-style types collapse into LOYALTY_SYSTEM, while VOUCHER maps to EXTERNAL. A stored
     * voucher row is therefore read back as an external transaction.
     */
    fun PaymentMethodType.mapToTransactionType(): TransactionType = when (this) {
        PaymentMethodType.SEPA -> TransactionType.SEPA
        PaymentMethodType.CREDIT_CARD -> TransactionType.CREDIT_CARD
        PaymentMethodType.LOYALTY -> TransactionType.LOYALTY_SYSTEM
        PaymentMethodType.PREPAID -> TransactionType.LOYALTY_SYSTEM
        PaymentMethodType.EMPLOYEE -> TransactionType.LOYALTY_SYSTEM
        PaymentMethodType.STAMP -> TransactionType.LOYALTY_SYSTEM
        PaymentMethodType.VOUCHER -> TransactionType.EXTERNAL
    }

    /**
     * Returns the first entry whose value matches, and null for an unknown Int, which the entity
     * mapper treats as external.
     */
    fun Int.mapToPaymentMethodType(): PaymentMethodType? = PaymentMethodType.entries.firstOrNull { it.value == this }
}
