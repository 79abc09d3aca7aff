/*
 * Turns stored coupon rows, together with their linked store entities, into domain Coupon objects.
 * The result-level mappers delegate to the entity mapper, which copies fields one to one and fills
 * in lists, status and order. Unknown stored status codes are resolved through CouponDomainMapper.
 */
package de.tortanix.coupon.data.mapper

import de.tortanix.coupon.data.db.CouponResult
import de.tortanix.coupon.data.db.entity.CouponEntity
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.merchant.data.mapper.StoreEntityMapper
import de.tortanix.merchant.domain.model.Merchant
import de.tortanix.merchant.domain.model.Store

internal object CouponEntityMapper {

    fun List<CouponResult>.mapToCouponList(): List<Coupon> = map { it.mapToCoupon() }

    /**
     * Store entities are converted by StoreEntityMapper and only their ids are kept; merchants are
     * not passed, so merchantIds is always empty on this path.
     */
    fun CouponResult.mapToCoupon(): Coupon =
        coupon.mapToCoupon(stores = stores.map(StoreEntityMapper::mapToStore))

    /**
     * regionIds is always empty and a null order becomes 0.
     */
    fun CouponEntity.mapToCoupon(
        merchants: List<Merchant> = emptyList(),
        stores: List<Store> = emptyList(),
    ) = Coupon(
        id = id,
        code = code,
        title = title,
        description = description,
        thumbnailUrl = thumbnailUrl,
        imageUrl = imageUrl,
        merchantIds = merchants.map(Merchant::id),
        regionIds = emptyList(),
        storeIds = stores.map(Store::id),
        releaseDate = releaseDate,
        validFrom = validFrom,
        validTo = validTo,
        isPersonalized = isPersonalized,
        // Unknown status values fall back to a status derived from the validity start
        status = status.mapToCouponStatus() ?: with(CouponDomainMapper) { validFrom.toStatus() },
        quantity = quantity,
        originalQuantity = originalQuantity,
        discount = discount,
        originalPrice = originalPrice,
        discountPrice = discountPrice,
        order = order ?: 0,
    )

    /**
     * Linear search over the enum entries; yields null when no entry carries this value, which
     * triggers the fallback in mapToCoupon.
     */
    private fun Int.mapToCouponStatus() = Coupon.Status.entries.find { it.value == this }
}
