/*
 * Reads receipts with their Room relations, writes single receipts and reports the newest
 * modifyDate. update is the public write path and wraps the replacing insert in a transaction.
 */
package de.tortanix.wallet.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.tortanix.wallet.data.db.ReceiptResult
import de.tortanix.wallet.data.db.entity.ReceiptEntity

@Dao
abstract class ReceiptDao {
    @Transaction
    @Query("SELECT * FROM ReceiptEntity")
    abstract suspend fun getAll(): List<ReceiptResult>

    @Transaction
    @Query("SELECT * FROM ReceiptEntity WHERE id = :id")
    abstract suspend fun getById(id: String): ReceiptResult?

    @Transaction
    @Query("SELECT * FROM ReceiptEntity WHERE parentId = :id")
    abstract suspend fun getByParentId(id: String): List<ReceiptResult>

    /**
     * REPLACE resolves a key clash by deleting the old row and inserting the new one, rather than
     * updating it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun upsert(entity: ReceiptEntity)

    @Transaction
    open suspend fun update(receipt: ReceiptEntity) {
        upsert(receipt)
    }

    @Query("DELETE FROM ReceiptEntity")
    abstract suspend fun deleteAll()

    /**
     * This yields null when the table is empty, because MAX over no rows is NULL.
     */
    @Query("SELECT max(modifyDate) FROM ReceiptEntity")
    abstract suspend fun lastModified(): Long?

    @Query("SELECT max(modifyDate) FROM ReceiptEntity WHERE id = :id")
    abstract suspend fun lastModifiedById(id: String): Long?
}
