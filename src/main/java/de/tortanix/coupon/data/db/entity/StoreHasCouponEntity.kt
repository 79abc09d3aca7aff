/*
 * Links one store id to one coupon id as a single row.
 */
package de.tortanix.coupon.data.db.entity

data class StoreHasCouponEntity(
    val storeId: String,
    val couponId: String
)
