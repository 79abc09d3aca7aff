package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.db.entity.TransactionEntity
import de.tortanix.wallet.data.db.entity.TransactionSegmentEntity
import de.tortanix.wallet.domain.model.Transaction

/**
 * Merchant and store are flattened into id and name columns. The device is mapped only when it is
 * present.
 */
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
        totalAmount = totalAmount,
        currency = CurrencyDomainMapper.mapToEntity(currency),
        status = TransactionStatusMapper.mapToEntity(status),
        transactionTime = transactionTime,
        cancellationTime = cancellationTime,
        merchantId = merchant.id,
        merchantName = merchant.name,
        merchantReference = merchantReference,
        storeId = store.id,
        storeName = store.name,
        device = device?.let { DeviceMapper.mapToEntity(it) }
    )

    /**
     * Map [List<Transaction>] to [List<TransactionSegmentEntity>] (Partial transactions)
     */
    fun List<Transaction>.mapToPartialTransactionList() = fold(listOf<TransactionSegmentEntity>()) { acc, seg ->
        val entities = PaymentMethodTransactionDomainMapper.mapToEntityList(seg.segments, seg.id)
        // Segments are appended in transaction order, each tied to its parent through seg.id. An
        // empty input gives an empty list.
        acc + entities
    }

}
