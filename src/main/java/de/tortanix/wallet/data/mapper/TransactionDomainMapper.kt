/*
 * Converts domain Transaction objects into database entities for storage. Each transaction becomes
 * one TransactionEntity, with currency, status and the optional device delegated to their own
 * mappers. Merchant and store are flattened into id and name columns, and a null device leaves
 * deviceColumns null. The partial-transaction mapping instead flattens every transaction's
 * segments into one list of segment entities, mapping each segment list with its parent
 * transaction's id.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.db.entity.TransactionEntity
import de.tortanix.wallet.data.db.entity.TransactionSegmentEntity
import de.tortanix.wallet.domain.model.Transaction

internal object TransactionDomainMapper {

    /**
     * Map [List<Transaction>] to [List<TransactionEntity>]
     */
    fun List<Transaction>.mapToEntityList() = map { transaction ->
        transaction.mapToEntity()
    }

    /**
     * Map [Transaction] to [TransactionEntity]
     */
    fun Transaction.mapToEntity() = TransactionEntity(
        id = id,
        paymentId = paymentId,
        receiptId = receiptId,
        traceNumber = traceNumber,
        basketNumber = basketNumber,
        terminalId = terminalId,
        amount = totalAmount,
        currencyColumns = with(CurrencyDomainMapper) { currency.mapToEntity() },
        status = TransactionStatusMapper.mapToEntity(status),
        transactionDate = transactionTime,
        cancellationDate = cancellationTime,
        merchantId = merchant.id,
        merchantName = merchant.name,
        merchantReference = merchantReference,
        storeId = store.id,
        storeName = store.name,
        deviceColumns = device?.let { with(DeviceMapper) { it.mapToEntity() } }
    )

    /**
     * Map [List<Transaction>] to [List<TransactionSegmentEntity>] (Partial transactions)
     */
    fun List<Transaction>.mapToPartialTransactionList() = fold(listOf<TransactionSegmentEntity>()) { acc, seg ->
        val entities = with(PaymentMethodTransactionDomainMapper) { seg.segments.mapToEntityList(seg.id) }
        // Each step builds a new list, so entities from earlier transactions come first. An empty
        // input list yields an empty result.
        acc + entities
    }

}
