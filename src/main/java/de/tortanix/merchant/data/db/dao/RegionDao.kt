/*
 * Room access object for regions. It replaces the stored set in one transaction, reads regions
 * directly or through the store association table, and reports last-modified timestamps.
 */
package de.tortanix.merchant.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.merchant.data.db.entity.RegionEntity

@Dao
abstract class RegionDao {

    // Removes regions missing from the given list, then upserts the rest
    @Transaction
    open suspend fun updateAll(regions: List<RegionEntity>) {
        // Ids absent from the list are deleted before the upsert, so an empty list clears the
        // table and nothing is upserted.
        deleteAllExceptWithIds(regions.map { it.id })
        upsertList(regions)
    }

    @Query("SELECT * FROM regions WHERE id = :id")
    abstract suspend fun getById(id: String): RegionEntity?

    @Query("SELECT * FROM regions")
    abstract suspend fun getAll(): List<RegionEntity>

    /**
     * Returns the regions linked to a store through stores_region_association. A store with no
     * association rows gives an empty list.
     */
    @Query("""
        SELECT regions.* from regions
        INNER JOIN stores_region_association AS assoc
        ON regions.id = assoc.region_id
        WHERE assoc.store_id = :id
    """)
    abstract suspend fun getByStoreId(id: String): List<RegionEntity>

    @Query("SELECT MAX(last_modified) FROM regions WHERE id = :id")
    abstract suspend fun lastModifiedById(id: String): Long?

    @Upsert
    protected abstract suspend fun upsertList(regions: List<RegionEntity>)

    /**
     * Latest last_modified across all regions, or null when the table is empty.
     */
    @Query("SELECT MAX(last_modified) FROM regions")
    abstract suspend fun lastModified(): Long?

    @Query("DELETE FROM regions WHERE id NOT IN (:regionIds)")
    abstract suspend fun deleteAllExceptWithIds(regionIds: List<String>)

    @Query("DELETE FROM regions")
    abstract suspend fun deleteAll()
}
