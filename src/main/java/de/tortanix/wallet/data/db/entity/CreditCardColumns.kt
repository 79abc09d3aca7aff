/*
 * Groups a card's brand and expiry month and year as one value.
 */
package de.tortanix.wallet.data.db.entity

data class CreditCardColumns(
    val brand: String,
    val expiryMonth: Int,
    val expiryYear: Int
)
