/*
 * Turns domain coupons into database rows: one CouponEntity per coupon, plus merchant and store
 * link rows, one for each id the coupon lists. It also orders coupons for display and derives a
 * status from the clock, which CouponDtoMapper uses for V2 data. All members are extension
 * functions inside an object, so callers must import them or call them within the object's scope.
 */
package de.tortanix.coupon.data.mapper

import de.tortanix.coupon.data.db.entity.CouponEntity
import de.tortanix.coupon.data.db.entity.MerchantHasCouponEntity
import de.tortanix.coupon.data.db.entity.StoreHasCouponEntity
import de.tortanix.coupon.domain.model.Coupon

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

object CouponDomainMapper {
    fun List<Coupon>.sortedByPersonalizedLast(): List<Coupon> {
        val normalCoupons = mutableListOf<Coupon>()
        val personalizedCoupons = mutableListOf<Coupon>()

        // sortedBy is stable and runs before the split, so each group keeps ascending order and
        // ties stay in input order. Example: orders 2 (personalized), 3, 1 give [1, 3, 2].
        sortedBy {
            it.order
        }.forEach { coupon ->
            if (coupon.isPersonalized) {
                personalizedCoupons.add(coupon)
            } else {
                normalCoupons.add(coupon)
            }
        }

        return normalCoupons + personalizedCoupons
    }

    fun List<Coupon>.mapToEntityList(): List<CouponEntity> =
        map {
            it.mapToEntity()
        }

    fun Coupon.mapToEntity(): CouponEntity =
        CouponEntity(
            id = id,
            title = title,
            description = description,
            discount = discount,
            originalPrice = originalPrice,
            discountPrice = discountPrice,
            code = code,
            thumbnailUrl = thumbnailUrl,
            imageUrl = imageUrl,
            releaseDate = releaseDate,
            validFrom = validFrom,
            validTo = validTo,
            isPersonalized = isPersonalized,
            status = status.mapToEntity(),
            quantity = quantity,
            order = order,
            originalQuantity = originalQuantity
        )

    /**
     * This uses the last instant of the day, so a date counts as ACTIVE only once that whole day
     * has passed.
     */
    @Deprecated("Replace with Api V3")
    fun LocalDate.toStatus(): Coupon.Status = LocalDateTime.of(this, LocalTime.MAX).toStatus()

    /**
     * This compares against the system clock at call time, so the same input can give INACTIVE now
     * and ACTIVE later. An instant equal to now yields INACTIVE.
     */
    fun LocalDateTime.toStatus(): Coupon.Status =
        if (isBefore(LocalDateTime.now())) {
            Coupon.Status.ACTIVE
        } else {
            Coupon.Status.INACTIVE
        }

    fun Coupon.Status.mapToEntity(): Int = value

    fun List<Coupon>.mapToMerchantHasCouponEntityList(): List<MerchantHasCouponEntity> =
        flatMap {
            it.mapToMerchantHasCouponEntityList()
        }

    /**
     * A coupon with no merchant ids yields no rows, and duplicate ids yield duplicate rows.
     */
    fun Coupon.mapToMerchantHasCouponEntityList(): List<MerchantHasCouponEntity> =
        merchantIds.map {
            MerchantHasCouponEntity(
                merchantId = it,
                couponId = id
            )
        }

    fun List<Coupon>.mapToStoreHasCouponEntityList(): List<StoreHasCouponEntity> =
        flatMap {
            it.mapToStoreHasCouponEntityList()
        }

    fun Coupon.mapToStoreHasCouponEntityList(): List<StoreHasCouponEntity> =
        storeIds.map {
            StoreHasCouponEntity(
                storeId = it,
                couponId = id
            )
        }
}
