/*
 * Converts API coupon DTOs into domain Coupon objects for two API versions. The V2 path fills
 * fields the older format lacks with defaults and derives status from the clock through
 * CouponDomainMapper.toStatus. The V3 path copies fields and translates the server's status enum.
 * In both paths, nested region, merchant and store objects become plain id lists.
 */
package de.tortanix.coupon.data.mapper

import de.tortanix.coupon.data.api.dto.CouponStatusDto
import de.tortanix.coupon.data.api.dto.CouponV2Dto
import de.tortanix.coupon.data.api.dto.CouponV3Dto
import de.tortanix.coupon.data.mapper.CouponDomainMapper.toStatus
import de.tortanix.coupon.domain.model.Coupon

import java.time.LocalTime

object CouponDtoMapper {
    /**
     * Each element goes through the deprecated V2 mapper, and list order is kept.
     */
    fun List<CouponV2Dto>.mapToCouponList(): List<Coupon> =
        map {
            it.mapToCoupon()
        }

    /**
     * V2 has no regions, quantities or prices, so these become empty or null. validFrom moves to the
     * start of its day and validTo to the end of its day. Status comes from validFrom alone, and is
     * ACTIVE once that day has ended. A missing personalized flag means false, and a missing order
     * means 0.
     */
    @Deprecated("Replace with Api V3")
    fun CouponV2Dto.mapToCoupon(): Coupon =
        Coupon(
            id = id,
            title = title,
            description = description.orEmpty(),
            code = code,
            thumbnailUrl = previewImageUrl,
            imageUrl = detailImageUrl,
            regionIds = emptyList(),
            merchantIds = merchantId?.let { listOf(it) }.orEmpty(),
            storeIds = stores?.map { it.id }.orEmpty(),
            releaseDate = releaseDate,
            validFrom = validFrom.atTime(LocalTime.MIN),
            validTo = validTo.atTime(LocalTime.MAX),
            status = validFrom.toStatus(),
            isPersonalized = personalized ?: false,
            order = order ?: 0,
            quantity = null,
            originalQuantity = null,
            discount = "",
            originalPrice = "",
            discountPrice = ""
        )

    /**
     * Unlike V2, status comes from the server rather than the clock, and regions, quantities and
     * prices are taken as sent. Nested objects are reduced to their ids.
     */
    fun CouponV3Dto.mapToCoupon(): Coupon =
        Coupon(
            id = id,
            title = title,
            description = description,
            discount = discount,
            discountPrice = discountPrice,
            originalPrice = originalPrice,
            code = code,
            thumbnailUrl = thumbnailUrl,
            imageUrl = imageUrl,
            regionIds = regions.map { it.id },
            merchantIds = merchants.map { it.id },
            storeIds = stores.map { it.id },
            releaseDate = releaseDate.toLocalDateTime(),
            validFrom = validFrom.toLocalDateTime(),
            validTo = validTo.toLocalDateTime(),
            status = status.mapToStatus(),
            isPersonalized = personalized,
            quantity = quantity,
            originalQuantity = originalQuantity,
            order = order
        )

    /**
     * The when has no else branch, so adding a CouponStatusDto value stops this from compiling
     * until it gets a case here.
     */
    fun CouponStatusDto.mapToStatus(): Coupon.Status =
        when (this) {
            CouponStatusDto.ACTIVE -> Coupon.Status.ACTIVE
            CouponStatusDto.INACTIVE -> Coupon.Status.INACTIVE
            CouponStatusDto.ACTIVATED -> Coupon.Status.ACTIVATED
            CouponStatusDto.NOT_ACTIVATED -> Coupon.Status.NOT_ACTIVATED
            CouponStatusDto.REDEEMED -> Coupon.Status.REDEEMED
        }
}
