/*
 * Receipt record tied to a transaction, with offset timestamp, optional parent receipt and text.
 */
package de.tortanix.wallet.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import java.time.OffsetDateTime

data class ReceiptEntity(
    val id: String,
    val transactionId: String,
    val date: OffsetDateTime,
    val parentReceiptId: String?,
    val textLines: String
) : DbEntity()
