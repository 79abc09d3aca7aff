/*
 * Room access for cached leaflets with their pages and store links. Reads return LeafletResult, so
 * each runs in a transaction that loads the relations together with the leaflet rows. updateAll
 * refreshes the cache in one transaction: leaflets missing from the new list are deleted, then all
 * three lists are upserted. lastModified gives the newest dateModified, and deleteExpired removes
 * leaflets whose validUntil is before today.
 */
package de.tortanix.leaflet.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.tortanix.leaflet.data.db.LeafletResult
import de.tortanix.leaflet.data.db.entity.LeafletEntity
import de.tortanix.leaflet.data.db.entity.LeafletPageEntity
import de.tortanix.leaflet.data.db.entity.StoreHasLeafletEntity
import java.time.LocalDate

@Dao
abstract class LeafletDao {

    @Transaction
    @Query("SELECT * from leaflet_entity")
    abstract suspend fun getAll(): List<LeafletResult>

    @Transaction
    @Query("SELECT * from leaflet_entity INNER JOIN store_has_leaflet_entity " +
            "ON leaflet_entity.id = store_has_leaflet_entity.leafletId where storeId = :storeId")
    /**
     * The inner join limits the results to leaflets that have a store link with this storeId.
     */
    abstract suspend fun getAllByStoreId(storeId: String): List<LeafletResult>

    @Transaction
    @Query("SELECT * from leaflet_entity where id = :id")
    abstract suspend fun getById(id: String): LeafletResult?

    @Query("DELETE FROM leaflet_entity WHERE id NOT IN (:leafletIds)")
    protected abstract suspend fun deleteAllExceptWithIds(leafletIds: List<String>)

    /**
     * REPLACE overwrites a row with the same primary key instead of failing, so re-inserting
     * existing leaflets updates them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertLeafletEntityList(entityList: List<LeafletEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertLeafletPageEntityList(entityList: List<LeafletPageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertStoreHasLeafletEntityList(entityList: List<StoreHasLeafletEntity>)

    @Transaction
    open suspend fun updateAll(
        leaflets: List<LeafletEntity>,
        pages: List<LeafletPageEntity>,
        stores: List<StoreHasLeafletEntity>,
    ) {
        // Deleting only ids absent from the new list removes stale leaflets and keeps the rest for
        // the upserts below. An empty list makes NOT IN match every row, so the table is cleared.
        deleteAllExceptWithIds(leaflets.map { it.id })
        insertLeafletEntityList(leaflets)
        insertLeafletPageEntityList(pages)
        insertStoreHasLeafletEntityList(stores)
    }

    @Query("DELETE from leaflet_entity")
    abstract suspend fun deleteAll()

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT dateModified from leaflet_entity order by dateModified DESC LIMIT 1")
    abstract suspend fun lastModified(): Long?

    @Query("SELECT dateModified from leaflet_entity where id = :id")
    abstract suspend fun lastModifiedById(id: String): Long?

    @Query("DELETE from leaflet_entity where validUntil < :date")
    abstract suspend fun deleteByDate(date: LocalDate)

    /**
     * Manual triggered delete by date
     */
    open suspend fun deleteExpired() {
        // The comparison in deleteByDate is strict, so a leaflet whose validUntil is today is
        // kept.
        val date = LocalDate.now()
        deleteByDate(date)
    }
}
