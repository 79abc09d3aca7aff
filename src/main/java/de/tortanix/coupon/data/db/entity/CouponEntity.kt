/*
 * Room table row for one coupon, keyed by coupon_id, which the queries and junction tables refer
 * to. Prices and the discount are stored as text, and quantity and order may be null.
 */
package de.tortanix.coupon.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import de.tortanix.data.db.entity.DbEntity
import java.time.LocalDateTime

@Entity(primaryKeys = ["coupon_id"])
data class CouponEntity(
    @ColumnInfo(name = "coupon_id") val id: String,
    val title: String,
    val description: String,
    val discount: String,
    val originalPrice: String,
    val discountPrice: String,
    val code: String,
    val thumbnailUrl: String,
    val imageUrl: String,
    val releaseDate: LocalDateTime,
    val validFrom: LocalDateTime,
    val validTo: LocalDateTime,
    val isPersonalized: Boolean,
    val status: Int,
    val quantity: Int?,
    val order: Int?,
    val originalQuantity: Int?,
) : DbEntity()
