/*
 * Room DAO for cached offers. It reads offers with their linked stores and deletes expired rows or
 * rows missing from a new list. updateAll replaces the cached offers with a fresh list inside one
 * transaction.
 */
package de.tortanix.offer.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.offer.data.db.OfferConstants
import de.tortanix.offer.data.db.OfferResult
import de.tortanix.offer.data.db.entity.OfferEntity
import de.tortanix.offer.data.db.entity.StoreHasOfferEntity
import java.time.LocalDate

@Dao
abstract class OfferDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertStoreHasOfferList(entityList: List<StoreHasOfferEntity>)

    @Upsert
    protected abstract suspend fun upsertList(list: List<OfferEntity>)

    @Transaction
    @Query("DELETE FROM ${OfferConstants.TABLE_NAME} WHERE ${OfferConstants.KEY_ID} NOT IN (:offerIds)")
    protected abstract suspend fun deleteAllExceptWithIds(offerIds: List<String>)

    /**
     * Uses <=, so offers expiring exactly on the given date are removed too.
     */
    @Query("DELETE FROM ${OfferConstants.TABLE_NAME} WHERE ${OfferConstants.KEY_EXPIRATION_DATE_TIME} <= :date")
    abstract suspend fun deleteByDate(date: LocalDate)

    @Query("DELETE FROM ${OfferConstants.TABLE_NAME}")
    abstract suspend fun deleteAll()

    @Transaction
    open suspend fun deleteExpired() {
        // Today's date comes from the device clock and default time zone.
        deleteByDate(LocalDate.now())
    }

    @Transaction
    @Query("SELECT *, ${OfferConstants.KEY_ID} FROM ${OfferConstants.TABLE_NAME} ORDER BY ${OfferConstants.KEY_EXPIRATION_DATE_TIME} DESC")
    abstract suspend fun getAll(): List<OfferResult>

    /**
     * Returns null when no offer has this id.
     */
    @Transaction
    @Query("SELECT *, ${OfferConstants.KEY_ID} FROM ${OfferConstants.TABLE_NAME} WHERE ${OfferConstants.KEY_ID} = :id")
    abstract suspend fun getById(id: String): OfferResult?

    @Query("SELECT MAX(${OfferConstants.KEY_LAST_MODIFIED}) FROM ${OfferConstants.TABLE_NAME}")
    abstract suspend fun lastModified(): Long?

    @Query(
        "SELECT ${OfferConstants.KEY_LAST_MODIFIED} FROM ${OfferConstants.TABLE_NAME} " +
                "WHERE ${OfferConstants.KEY_ID} = :id"
    )
    /**
     * Null when no row has this id.
     */
    abstract suspend fun lastModifiedById(id: String): Long?

    @Transaction
    open suspend fun updateAll(
        offers: List<OfferEntity>,
        stores: List<StoreHasOfferEntity>
    ) {
        // Drops cached offers absent from the new list before the upsert, so nothing stale
        // remains.
        deleteAllExceptWithIds(offers.map { it.id })
        // The upsert inserts new ids and updates existing ones; both steps commit together or not
        // at all.
        upsertList(offers)
    }
}
