/*
 * Pairs one coupon row with the stores and merchants linked to it through the two junction tables.
 * Room matches coupon_id to each junction's couponId, then that row's storeId or merchantId to the
 * target entity's key.
 */
package de.tortanix.coupon.data.db

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import de.tortanix.coupon.data.db.entity.CouponEntity
import de.tortanix.coupon.data.db.entity.MerchantHasCouponEntity
import de.tortanix.coupon.data.db.entity.StoreHasCouponEntity
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.StoreEntity

data class CouponResult(
    @Embedded val coupon: CouponEntity,
    @Relation(
        parentColumn = "coupon_id",
        entityColumn = "store_id",
        entity = StoreEntity::class,
        associateBy = Junction(
            value = StoreHasCouponEntity::class,
            parentColumn = "couponId",
            entityColumn = "storeId",
        )
    )
    val stores: List<StoreEntity>,
    @Relation(
        parentColumn = "coupon_id",
        entityColumn = "merchant_id",
        entity = MerchantEntity::class,
        associateBy = Junction(
            value = MerchantHasCouponEntity::class,
            parentColumn = "couponId",
            entityColumn = "merchantId",
        )
    )
    val merchants: List<MerchantEntity>,
)
