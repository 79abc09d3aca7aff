/*
 * Holds one card program record as read-only values. It keeps nullable start and end times for the
 * validity, pay-in and pay-out windows, and its currency data sits in a nested CurrencyColumns
 * value.
 */
package de.tortanix.wallet.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns
import java.time.LocalDateTime

/**
 * As a data class, equality, hashCode and copy() cover every constructor property, including
 * currencyColumns.
 */
data class CardProgramEntity(
    val id: String,
    val code: String,
    val name: String,
    val description: String?,
    val type: Int,
    val balanceType: Int,
    val maxBalance: Double?,
    val logoUrl: String?,
    val printLogoUrl: String?,
    val frontImageUrl: String?,
    val backImageUrl: String?,
    val isCardIssuingAllowed: Boolean,
    val validFrom: LocalDateTime?,
    val validTo: LocalDateTime?,
    val payInFrom: LocalDateTime?,
    val payInTo: LocalDateTime?,
    val payOutFrom: LocalDateTime?,
    val payOutTo: LocalDateTime?,
    val currencyColumns: CurrencyColumns
) : DbEntity()
