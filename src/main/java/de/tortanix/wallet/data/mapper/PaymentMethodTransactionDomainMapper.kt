/*
 * Turns domain transaction segments into database rows, one TransactionSegmentEntity per segment,
 * each tagged with the id of its parent transaction. The public function dispatches on the
 * segment's sealed subtype to a private builder. Each builder fills only the columns its kind uses
 * and sets the rest to null. It also writes a type Int that the entity mapper later decodes to
 * choose which kind to rebuild. The currency always goes through CurrencyDomainMapper, so every
 * kind stores its currency in the same columns.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.db.entity.TransactionSegmentEntity
import de.tortanix.wallet.domain.model.CardTransaction
import de.tortanix.wallet.domain.model.CreditCardTransaction
import de.tortanix.wallet.domain.model.ExternalTransaction
import de.tortanix.wallet.domain.model.PaymentMethodTransaction
import de.tortanix.wallet.domain.model.SepaTransaction
import de.tortanix.wallet.domain.model.TransactionType

object PaymentMethodTransactionDomainMapper {
    /**
     * Keeps the input order and gives an empty list for an empty input; the stored processingOrder
     * comes from each segment, not from its position in the list.
     */
    fun List<PaymentMethodTransaction>.mapToEntityList(transactionId: String): List<TransactionSegmentEntity> {
        return map { it.mapToEntity(transactionId) }
    }

    /**
     * Inside each branch the smart cast resolves the call to the subtype's private overload, not
     * to this function. If one of those overloads were removed, its branch would call this
     * function again and recurse until the stack overflows.
     */
    fun PaymentMethodTransaction.mapToEntity(transactionId: String): TransactionSegmentEntity {
        return when (this) {
            is SepaTransaction -> mapToEntity(transactionId)
            is CreditCardTransaction -> mapToEntity(transactionId)
            is CardTransaction -> mapToEntity(transactionId)
            is ExternalTransaction -> mapToEntity(transactionId)
        }
    }

    /**
     * SEPA rows are the only ones that fill chargeDate and sepaMandateReference, and the entity
     * mapper needs both, together with pan, to rebuild a SepaTransaction.
     */
    private fun SepaTransaction.mapToEntity(transactionId: String): TransactionSegmentEntity {
        return TransactionSegmentEntity(
            transactionId = transactionId,
            processingOrder = processingOrder,
            paymentMethodId = paymentMethodId,
            action = null,
            name = name,
            pan = pan,
            type = with(TransactionTypeMapper) { TransactionType.SEPA.mapToEntity() },
            code = null,
            amount = amount,
            purchaseAmount = null,
            purchaseAmountCurrencyCode = null,
            chargeDate = chargeDate,
            sepaMandateReference = mandateReference,
            currencyColumns = with(CurrencyDomainMapper) { currency.mapToEntity() }
        )
    }

    /**
     * A credit card row keeps pan but has no charge date, mandate or purchase data; pan is the
     * only column the entity mapper requires to read it back as a credit card.
     */
    private fun CreditCardTransaction.mapToEntity(transactionId: String): TransactionSegmentEntity {
        return TransactionSegmentEntity(
            transactionId = transactionId,
            processingOrder = processingOrder,
            paymentMethodId = paymentMethodId,
            action = null,
            name = name,
            pan = pan,
            type = with(TransactionTypeMapper) { TransactionType.CREDIT_CARD.mapToEntity() },
            code = null,
            amount = amount,
            purchaseAmount = null,
            purchaseAmountCurrencyCode = null,
            chargeDate = null,
            sepaMandateReference = null,
            currencyColumns = with(CurrencyDomainMapper) { currency.mapToEntity() }
        )
    }

    /**
     * The type column keeps the exact payment method type, as the reader decodes it, so PREPAID,
     * LOYALTY, EMPLOYEE and STAMP each come back as themselves.
     */
    private fun CardTransaction.mapToEntity(transactionId: String): TransactionSegmentEntity {
        // Only card rows store an action and a purchase amount, and the purchase currency is
        // reduced to its currency code, which stays null when no purchase currency is set.
        return TransactionSegmentEntity(
            transactionId = transactionId,
            processingOrder = processingOrder,
            paymentMethodId = paymentMethodId,
            action = with(CardActionMapper) { action.mapToEntity() },
            name = name,
            pan = pan,
            type = with(PaymentMethodTypeMapper) { type.mapToEntity() },
            code = null,
            amount = amount,
            purchaseAmount = purchaseAmount,
            purchaseAmountCurrencyCode = purchaseAmountCurrency?.currencyCode,
            chargeDate = null,
            sepaMandateReference = null,
            currencyColumns = with(CurrencyDomainMapper) { currency.mapToEntity() }
        )
    }

    /**
     * An external row stores no paymentMethodId and no pan, so it carries only order, name, amount
     * and currency, the same fields the entity mapper's external fallback reads.
     */
    private fun ExternalTransaction.mapToEntity(transactionId: String): TransactionSegmentEntity {
        return TransactionSegmentEntity(
            transactionId = transactionId,
            processingOrder = processingOrder,
            paymentMethodId = null,
            action = null,
            name = name,
            pan = null,
            type = with(TransactionTypeMapper) { TransactionType.EXTERNAL.mapToEntity() },
            code = null,
            amount = amount,
            purchaseAmount = null,
            purchaseAmountCurrencyCode = null,
            chargeDate = null,
            sepaMandateReference = null,
            currencyColumns = with(CurrencyDomainMapper) { currency.mapToEntity() }
        )
    }
}
