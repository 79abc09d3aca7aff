/*
 * Groups a nullable currency name, symbol, code and decimal count into one value.
 */
package de.tortanix.whitelabel.data.db.entity

data class CurrencyColumns(
    val name: String?,
    val symbol: String?,
    val currencyCode: String?,
    val numberOfDecimals: Int?
)
