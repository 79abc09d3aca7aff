/*
 * Links a receipt id to a return receipt id.
 */
package de.tortanix.wallet.data.db.entity

data class ReceiptHasReturnReceiptEntity(
    val receiptId: String,
    val returnReceiptId: String
)
