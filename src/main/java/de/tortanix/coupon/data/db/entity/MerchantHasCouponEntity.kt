/*
 * Links a merchant to a coupon; each pair is stored once.
 */
package de.tortanix.coupon.data.db.entity

import androidx.room.Entity

@Entity(primaryKeys = ["merchantId", "couponId"])
data class MerchantHasCouponEntity(
    val merchantId: String,
    val couponId: String,
)
