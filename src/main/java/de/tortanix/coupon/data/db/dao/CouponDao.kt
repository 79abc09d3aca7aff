/*
 * Reads and writes coupons and their merchant and store links in Room. updateAll swaps the stored
 * coupons for a new list in one transaction, deleteExpired drops coupons past their end date, and
 * the read queries return coupons together with their stores and merchants.
 */
package de.tortanix.coupon.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.coupon.data.db.CouponResult
import de.tortanix.coupon.data.db.entity.CouponEntity
import de.tortanix.coupon.data.db.entity.MerchantHasCouponEntity
import de.tortanix.coupon.data.db.entity.StoreHasCouponEntity
import java.time.LocalDate

@Dao
abstract class CouponDao {


    @Transaction
    open suspend fun updateAll(
        coupons: List<CouponEntity>,
        merchants: List<MerchantHasCouponEntity>,
        stores: List<StoreHasCouponEntity>,
    ) {
        // Runs first, so coupons that are missing from the new list are removed before the new
        // ones are written.
        deleteAllExceptWithId(coupons.map { it.id })
        upsertCouponEntityList(coupons)
        // Link rows are written after their coupons, and pairs that already exist are replaced
        // instead of failing.
        insertMerchantHasCouponList(merchants)
        insertStoreHasCouponList(stores)
    }

    @Transaction
    open suspend fun deleteExpired() {
        val currentDate = LocalDate.now()
        // Removes every coupon whose validTo is on or before today's date.
        deleteByDate(currentDate)
    }


    /**
     * Returns null when no coupon has this id.
     */
    @Transaction
    @Query("SELECT * FROM CouponEntity WHERE coupon_id = :id")
    abstract suspend fun getById(id: String): CouponResult?

    @Transaction
    @Query("SELECT * FROM CouponEntity")
    abstract suspend fun getAll(): List<CouponResult>

    /**
     * Gives the oldest modified value across all coupons, or null when the table is empty.
     */
    @Query("SELECT MIN(modified) FROM CouponEntity")
    abstract suspend fun lastModified(): Long?

    @Query("SELECT modified FROM CouponEntity WHERE coupon_id = :id")
    abstract suspend fun lastModifiedById(id: String): Long?

    @Query("DELETE FROM CouponEntity WHERE coupon_id NOT IN (:couponIds)")
    protected abstract suspend fun deleteAllExceptWithId(couponIds: List<String>)

    /**
     * A coupon whose validTo equals the given date is deleted as well.
     */
    @Query("DELETE FROM CouponEntity WHERE validTo <= :date")
    abstract suspend fun deleteByDate(date: LocalDate)

    @Query("DELETE FROM CouponEntity")
    abstract suspend fun deleteAll()

    @Upsert(entity = CouponEntity::class)
    protected abstract suspend fun upsertCouponEntityList(list: List<CouponEntity>)

    /**
     * A store and coupon pair that is already stored overwrites the old row instead of aborting
     * the insert.
     */
    @Insert(
        entity = StoreHasCouponEntity::class,
        onConflict = OnConflictStrategy.REPLACE // else will crash
    )
    protected abstract suspend fun insertStoreHasCouponList(list: List<StoreHasCouponEntity>)

    @Insert(
        entity = MerchantHasCouponEntity::class,
        onConflict = OnConflictStrategy.REPLACE // else will crash
    )
    protected abstract suspend fun insertMerchantHasCouponList(list: List<MerchantHasCouponEntity>)
}
