/*
 * Syncs the local transaction table and its segment rows with a given snapshot. updateAll runs in
 * one transaction: it deletes transactions missing from the list, then upserts the transactions
 * and then the segments. The reads return TransactionDetailResult, which Room assembles from the
 * transaction row.
 */
package de.tortanix.wallet.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.wallet.data.db.TransactionDetailResult
import de.tortanix.wallet.data.db.entity.TransactionEntity
import de.tortanix.wallet.data.db.entity.TransactionSegmentEntity

@Dao
abstract class TransactionDao {

    @Upsert
    protected abstract suspend fun upsertList(list: List<TransactionEntity>)

    @Upsert
    protected abstract suspend fun upsertPaymentMethodList(list: List<TransactionSegmentEntity>)

    @Transaction
    @Query("SELECT * FROM `transaction`")
    abstract suspend fun getAll(): List<TransactionDetailResult>

    @Transaction
    @Query("SELECT * FROM `transaction` WHERE id = :id")
    abstract suspend fun getById(id: String): TransactionDetailResult?

    @Query("SELECT max(last_modified) FROM `transaction`")
    abstract suspend fun lastModified(): Long?

    @Query("DELETE FROM `transaction`")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM `transaction` WHERE id = :id")
    abstract suspend fun deleteById(id: String)

    @Query("DELETE FROM `transaction` WHERE id NOT IN(:transactionIds)")
    protected abstract suspend fun deleteAllExceptWithIds(transactionIds: List<String>)

    @Transaction
    open suspend fun updateAll(
        list: List<TransactionEntity>,
        pms: List<TransactionSegmentEntity>
    ) {
        // Only transaction rows are pruned here. Segment rows are only upserted, never deleted, by
        // this method.
        deleteAllExceptWithIds(transactionIds = list.map { it.id })
        upsertList(list = list)
        upsertPaymentMethodList(list = pms)
    }
}
