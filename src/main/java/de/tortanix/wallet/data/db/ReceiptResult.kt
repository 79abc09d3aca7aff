/*
 * Room query result that loads a receipt together with the link rows that name it.
 */
package de.tortanix.wallet.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.wallet.data.db.entity.ReceiptEntity
import de.tortanix.wallet.data.db.entity.ReceiptHasReturnReceiptEntity

/**
 * Matching goes from this receipt's id to each link's returnReceiptId, so the list holds only
 * links where this receipt is the return side.
 */
data class ReceiptResult(
    @Embedded val receipt: ReceiptEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "returnReceiptId",
        entity = ReceiptHasReturnReceiptEntity::class
    )
    val returnReceipts: List<ReceiptHasReturnReceiptEntity>
)
