/*
 * Immutable record of one transaction segment built on DbEntity, carrying a transactionId, a
 * processingOrder and the segment's payment details.
 */
package de.tortanix.wallet.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns
import java.time.LocalDate

/**
 * Amount is non-null, while purchaseAmount and its currency code may each be null.
 */
data class TransactionSegmentEntity(
    val transactionId: String,
    val processingOrder: Int,
    val paymentMethodId: String?,
    val action: Int?,
    val name: String,
    val pan: String?,
    val type: Int,
    val code: String?,
    val amount: Double,
    val purchaseAmount: Double?,
    val purchaseAmountCurrencyCode: String?,
    val chargeDate: LocalDate?,
    val sepaMandateReference: String?,
    val currencyColumns: CurrencyColumns
) : DbEntity()
