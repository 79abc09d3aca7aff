/*
 * Keeps the store table and its link tables in line with a full incoming snapshot, and reads
 * stores back as preview or detail results. updateAll is the write path. In one transaction it
 * drops stores missing from the snapshot, upserts the rest, then writes category, region,
 * opening-hours and service link rows.
 */
package de.tortanix.merchant.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Upsert

import de.tortanix.merchant.data.db.StoreDetailsResult
import de.tortanix.merchant.data.db.StorePreviewResult
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.merchant.data.db.entity.StoreHasCategoryEntity
import de.tortanix.merchant.data.db.entity.StoreHasOpeningHoursEntity
import de.tortanix.merchant.data.db.entity.StoreHasRegionEntity
import de.tortanix.merchant.data.db.entity.StoreHasServiceEntity

@Dao
abstract class StoreDao {
    @Upsert(entity = StoreEntity::class)
    protected abstract suspend fun upsertList(list: List<StoreEntity>)

    @Transaction
    open suspend fun updateAll(
        stores: List<StoreEntity>,
        categories: List<StoreHasCategoryEntity>,
        regions: List<StoreHasRegionEntity>,
        services: List<StoreHasServiceEntity>,
        openingHours: List<StoreHasOpeningHoursEntity>,
    ) {
        // Runs first and keeps only the incoming ids; an empty stores list makes NOT IN () true
        // for every row and clears the table.
        deleteAllExceptWithIds(stores.map { it.id })

        // Store rows are upserted before any link rows are written, so each link is inserted after
        // the stores of this snapshot are in place.
        upsertList(stores)
        // Link rows use the REPLACE conflict strategy. A link row that matches an existing key
        // overwrites it instead of making the whole update fail and roll back.
        insertStoreHasCategoryList(categories)
        insertStoreHasRegionList(regions)
        insertStoreHasOpeningHoursList(openingHours)
        insertStoreHasServiceList(services)
    }

    /**
     * Room expands the list into one placeholder per id.
     */
    @Query("DELETE FROM store WHERE id NOT IN (:storeIds)")
    protected abstract suspend fun deleteAllExceptWithIds(storeIds: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertStoreHasServiceList(list: List<StoreHasServiceEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertStoreHasOpeningHoursList(list: List<StoreHasOpeningHoursEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertStoreHasRegionList(list: List<StoreHasRegionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertStoreHasCategoryList(list: List<StoreHasCategoryEntity>)

    /**
     * Only the columns the result class uses are read, and the transaction lets Room fill any
     * relations of the result from one consistent read.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("SELECT id, name, externalId, shortDescription, detailedDescription, primarySupplyType, minDistance FROM store")
    abstract suspend fun getAllPreviews(): List<StorePreviewResult>

    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("SELECT id, name, externalId, shortDescription, detailedDescription, primarySupplyType, minDistance, mapStatus FROM store WHERE id = :id")
    abstract suspend fun getById(id: String): StoreDetailsResult?

    @Query("DELETE FROM store")
    abstract suspend fun deleteAll()

    /**
     * Smallest modified value across stores; null when the table is empty.
     */
    @Query("SELECT MIN(modified) FROM store")
    abstract suspend fun lastModified(): Long?

    @Query("SELECT modified FROM store WHERE id = :id")
    abstract suspend fun lastModifiedById(id: String): Long?
}
