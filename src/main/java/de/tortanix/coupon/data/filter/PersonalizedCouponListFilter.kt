/*
 * Keeps only personalized coupons, in their input order. It is the complement of
 * GeneralCouponListFilter, so together the two split any list.
 */
package de.tortanix.coupon.data.filter

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.data.filter.ListFilter

internal object PersonalizedCouponListFilter : ListFilter<Coupon>() {
    override fun filter(source: List<Coupon>): List<Coupon> =
        source.filter {
            it.isPersonalized
        }
}
