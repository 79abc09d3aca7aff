/*
 * Rebuilds domain transaction segments from stored rows, reversing the domain mapper. The row's
 * type Int is decoded to a PaymentMethodType and then to a TransactionType, which selects a
 * builder. Each builder checks the columns its kind needs. When any of them is missing, it falls
 * back to an ExternalTransaction built from order, name, amount and currency. An incomplete row is
 * therefore read as a simpler transaction and is never dropped from the list.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.db.entity.TransactionSegmentEntity
import de.tortanix.wallet.domain.model.CardTransaction
import de.tortanix.wallet.domain.model.CreditCardTransaction
import de.tortanix.wallet.domain.model.ExternalTransaction
import de.tortanix.wallet.domain.model.PaymentMethodTransaction
import de.tortanix.wallet.domain.model.SepaTransaction
import de.tortanix.wallet.domain.model.TransactionType

object PaymentMethodTransactionEntityMapper {
    /**
     * Produces exactly one segment per row, in the same order.
     */
    fun List<TransactionSegmentEntity>.mapToPartialTransactionList(): List<PaymentMethodTransaction> {
        return map { it.mapToPartialTransaction() }
    }

    /**
     * A card row stores its payment method type, read here as its transaction type. An external
     * row or an unrecognised stored type gives null and is read as external instead of failing
     * the whole list.
     */
    fun TransactionSegmentEntity.mapToPartialTransaction(): PaymentMethodTransaction = when (with(PaymentMethodTypeMapper) { type.mapToPaymentMethodType()?.mapToTransactionType() }) {
        TransactionType.SEPA -> mapToSepaTransaction()
        TransactionType.CREDIT_CARD -> mapToCreditCardTransaction()
        // For example, a stored PREPAID value decodes to PaymentMethodType.PREPAID, becomes
        // LOYALTY_SYSTEM and is rebuilt here as a card transaction.
        TransactionType.LOYALTY_SYSTEM -> mapToCardTransaction()
        TransactionType.EXTERNAL -> mapToExternalTransaction()
        null -> mapToExternalTransaction()
    }

    /**
     * All three SEPA columns must be present. The early returns also let the compiler smart-cast
     * pan, chargeDate and sepaMandateReference to non-null for the constructor.
     */
    private fun TransactionSegmentEntity.mapToSepaTransaction(): PaymentMethodTransaction {
        if (pan == null) return mapToExternalTransaction()
        if (chargeDate == null) return mapToExternalTransaction()
        if (sepaMandateReference == null) return mapToExternalTransaction()
        return SepaTransaction(
            processingOrder,
            name,
            amount,
            with(CurrencyEntityMapper) { currencyColumns.mapToCurrency() },
            null,
            paymentMethodId = paymentMethodId,
            pan = pan,
            mandateReference = sepaMandateReference,
            chargeDate = chargeDate
        )
    }

    /**
     * Only pan is required here; charge date and mandate are not read for credit card rows.
     */
    private fun TransactionSegmentEntity.mapToCreditCardTransaction(): PaymentMethodTransaction {
        if (pan == null) return mapToExternalTransaction()
        return CreditCardTransaction(
            processingOrder,
            name,
            amount,
            with(CurrencyEntityMapper) { currencyColumns.mapToCurrency() },
            null,
            paymentMethodId = paymentMethodId,
            pan = pan
        )
    }

    private fun TransactionSegmentEntity.mapToCardTransaction(): PaymentMethodTransaction =
        if (pan != null) {
            // The let chain needs a decodable type, a stored action and an action that
            // CardActionMapper can decode. If any of these is null, the whole chain is null and
            // the elvis returns an external transaction. For example, a row with a pan but a null
            // action becomes an ExternalTransaction.
            with(PaymentMethodTypeMapper) { type.mapToPaymentMethodType() }?.let { paymentMethodType ->
                action?.let { cardActionEntity ->
                    with(CardActionMapper) { cardActionEntity.mapToTransactionAction() }?.let { cardAction ->
                        CardTransaction(
                            processingOrder,
                            name,
                            amount,
                            with(CurrencyEntityMapper) { currencyColumns.mapToCurrency() },
                            null,
                            type = paymentMethodType,
                            paymentMethodId = paymentMethodId,
                            pan = pan,
                            action = cardAction,
                            purchaseAmount = purchaseAmount,
                            purchaseAmountCurrency = purchaseAmountCurrencyCode?.let { with(CurrencyMapper) { it.toCurrency() } }
                        )
                    }
                }
            } ?: mapToExternalTransaction()
        } else {
            // A card row without a pan can't become a CardTransaction, so it is read as external.
            mapToExternalTransaction()
        }

    /**
     * Used as the common fallback. Any stored paymentMethodId, pan, action or purchase data is
     * dropped here, even when present in the row.
     */
    private fun TransactionSegmentEntity.mapToExternalTransaction(): PaymentMethodTransaction =
        ExternalTransaction(
            processingOrder = processingOrder,
            name = name,
            amount = amount,
            currency = with(CurrencyEntityMapper) { currencyColumns.mapToCurrency() }
        )
}
