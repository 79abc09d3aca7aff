/*
 * Immutable transaction record built on DbEntity, holding identifiers, an amount with currency
 * columns, merchant and store details, optional device columns and dates.
 */
package de.tortanix.wallet.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import de.tortanix.data.serialization.Optional
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns
import java.time.OffsetDateTime

/**
 * Status stays a raw Int, and only cancellationDate carries the Optional annotation.
 */
data class TransactionEntity(
    val id: String,
    val paymentId: String?,
    val receiptId: String?,
    val traceNumber: String?,
    val basketNumber: String?,
    val terminalId: String?,
    val amount: Double,
    val currencyColumns: CurrencyColumns,
    val status: Int,
    val merchantId: String,
    val merchantName: String,
    val merchantReference: String?,
    val storeId: String,
    val storeName: String,
    val deviceColumns: DeviceColumns?,
    val transactionDate: OffsetDateTime,
    @Optional
    val cancellationDate: OffsetDateTime?
) : DbEntity()
