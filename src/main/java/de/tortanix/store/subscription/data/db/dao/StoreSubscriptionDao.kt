/*
 * Room access to the store_subscription table, which holds one row per subscribed store id. Reads
 * return either the bare ids or StoreDetailsResult rows. Writes delete by id, by id list or
 * entirely, and update replaces the whole set in one transaction.
 */
package de.tortanix.store.subscription.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.tortanix.merchant.data.db.StoreDetailsResult
import de.tortanix.store.subscription.data.db.entity.StoreHasSubscriptionEntity

@Dao
abstract class StoreSubscriptionDao {
    @Query("SELECT id FROM store_subscription")
    abstract suspend fun getAllIds(): List<String>

    @Query("SELECT * FROM store_subscription")
    abstract suspend fun getAll(): List<StoreDetailsResult>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT id FROM store_subscription LIMIT 1")
    abstract suspend fun getFirstId(): String?

    @Query("SELECT * FROM store_subscription LIMIT 1")
    abstract suspend fun getFirst(): StoreDetailsResult?

    @Query("SELECT lastModifiedMs FROM store_subscription JOIN store ON store.id = store_subscription.id")
    abstract suspend fun lastModified(): Long?

    @Insert
    protected abstract suspend fun insert(entity: StoreHasSubscriptionEntity)

    /**
     * With REPLACE, an id that is already stored overwrites its row instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertList(entity: List<StoreHasSubscriptionEntity>)

    @Query("DELETE FROM store_subscription WHERE id = :storeId")
    abstract suspend fun deleteById(storeId: String)

    /**
     * An empty list matches no rows, so nothing is deleted.
     */
    @Query("DELETE FROM store_subscription WHERE id IN (:storeIds)")
    abstract suspend fun deleteByIds(storeIds: List<String>)

    @Query("DELETE FROM store_subscription")
    abstract suspend fun deleteAll()

    /**
     * Both steps commit together, so a failing insert rolls back the delete. For example, calling
     * update(["a","b"]) on a table holding "c" leaves exactly "a" and "b". An empty list leaves
     * the table empty.
     */
    @Transaction
    open suspend fun update(storeIds: List<String>) {
        deleteAll()

        insertList(
            storeIds.map { id ->
                StoreHasSubscriptionEntity(id)
            }
        )
    }
}
