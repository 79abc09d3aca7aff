/*
 * Rebuilds domain Transactions from database rows. A TransactionDetailResult pairs a transaction
 * entity with its payment-method rows. Those rows become segments through
 * PaymentMethodTransactionEntityMapper and are passed with the entity to the two-argument
 * mapToTransaction. A row whose stored status integer matches no TransactionStatus yields null,
 * and the list mapper drops it. Device info is attached only when device columns exist and their
 * platform can be mapped.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.user.data.mapper.device.DeviceEntityMapper.mapToDevicePlatform
import de.tortanix.wallet.data.db.TransactionDetailResult
import de.tortanix.wallet.data.db.entity.TransactionEntity
import de.tortanix.wallet.data.mapper.CurrencyEntityMapper.mapToCurrency
import de.tortanix.wallet.data.mapper.TransactionStatusMapper.mapToTransactionStatus
import de.tortanix.wallet.domain.model.DeviceInfo
import de.tortanix.wallet.domain.model.MerchantInfo
import de.tortanix.wallet.domain.model.PaymentMethodTransaction
import de.tortanix.wallet.domain.model.StoreInfo
import de.tortanix.wallet.domain.model.Transaction

object TransactionEntityMapper {

    fun mapToTransactionList(list: List<TransactionDetailResult>): List<Transaction> {
        // mapNotNull silently skips transactions with an unknown status, so the result can be
        // shorter than the input.
        return list.mapNotNull { mapToTransaction(it) }
    }

    fun mapToTransaction(detailResult: TransactionDetailResult): Transaction? {
        return mapToTransaction(
            entity = detailResult.transaction,
            partials = with(PaymentMethodTransactionEntityMapper) {
                detailResult.paymentMethods.mapToPartialTransactionList()
            }
        )
    }

    fun mapToTransaction(
        entity: TransactionEntity,
        partials: List<PaymentMethodTransaction>
    ): Transaction? {
        // The status is looked up by its stored integer. A value that no TransactionStatus entry
        // carries ends mapping for the whole transaction. Unlike the DTO mapper, the amount is
        // taken as stored, with no sign change.
        val transactionStatus = mapToTransactionStatus(entity.status) ?: return null

        return Transaction(
            id = entity.id,
            paymentId = entity.paymentId,
            receiptId = entity.receiptId,
            totalAmount = entity.amount,
            currency = entity.currencyColumns.mapToCurrency(),
            status = transactionStatus,
            transactionTime = entity.transactionDate,
            cancellationTime = entity.cancellationDate,
            terminalId = entity.terminalId,
            merchantReference = entity.merchantReference,
            traceNumber = entity.traceNumber,
            basketNumber = entity.basketNumber,
            store = StoreInfo(id = entity.storeId, name = entity.storeName),
            merchant = MerchantInfo(id = entity.merchantId, name = entity.merchantName),
            segments = partials,
            device = mapToDevice(entity),
        )
    }

    /**
     * Returns null when deviceColumns is null. It also returns null when the stored platform
     * cannot be mapped, which discards the other device fields too.
     */
    fun mapToDevice(entity: TransactionEntity): DeviceInfo? {
        return entity.deviceColumns?.run {
            platform.mapToDevicePlatform()?.let {
                DeviceInfo(
                    deviceId = deviceId,
                    platform = it,
                    model = model,
                    os = os,
                    manufacturer = manufacturer,
                )
            }
        }
    }
}
