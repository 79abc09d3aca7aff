/*
 * Room access object for the merchants table. It replaces the stored set, reads merchants with
 * their stores, and looks up last-modified timestamps.
 */
package de.tortanix.merchant.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.merchant.data.db.MerchantResult
import de.tortanix.merchant.data.db.entity.MerchantEntity

@Dao
abstract class MerchantDao {

    // Removes merchants missing from the given list, then upserts the rest
    @Transaction
    open suspend fun updateAll(merchants: List<MerchantEntity>) {
        // The NOT IN list is built from the incoming ids, so an empty list removes every merchant.
        deleteAllExceptWithIds(merchants.map { it.id })
        upsertMerchantEntityList(merchants)
    }

    /**
     * The transaction keeps the merchant query consistent with the nested store queries that Room
     * runs for the relations.
     */
    @Transaction
    @Query("SELECT * FROM merchants")
    abstract suspend fun getAll(): List<MerchantResult>

    /**
     * MAX over the matching row yields null when no merchant has this id.
     */
    @Query("SELECT MAX(last_modified) FROM merchants WHERE id = :id")
    abstract suspend fun lastModifiedById(id: String): Long?

    @Upsert
    protected abstract suspend fun upsertMerchantEntityList(regions: List<MerchantEntity>)

    @Query("DELETE FROM merchants WHERE id NOT IN (:merchantIds)")
    protected abstract suspend fun deleteAllExceptWithIds(merchantIds: List<String>)

    @Query("DELETE FROM merchants")
    abstract suspend fun deleteAll()

    @Query("SELECT MAX(last_modified) FROM merchants")
    abstract suspend fun lastModified(): Long?
}
