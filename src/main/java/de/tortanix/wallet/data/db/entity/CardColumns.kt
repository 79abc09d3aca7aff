/*
 * Pairs a card number with its balance as a Double.
 */
package de.tortanix.wallet.data.db.entity

data class CardColumns(val number: String, val balance: Double)
