/*
 * Room query result that loads a transaction with every segment row whose transactionId equals its
 * id.
 */
package de.tortanix.wallet.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.wallet.data.db.entity.TransactionEntity
import de.tortanix.wallet.data.db.entity.TransactionSegmentEntity

/**
 * A transaction without segments gets an empty list.
 */
data class TransactionDetailResult(
    @Embedded val transaction: TransactionEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "transactionId"
    )
    val paymentMethods: List<TransactionSegmentEntity>
)
