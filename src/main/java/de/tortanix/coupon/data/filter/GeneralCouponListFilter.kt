/*
 * Keeps only coupons that are not personalized, in their input order. It is the complement of
 * PersonalizedCouponListFilter.
 */
package de.tortanix.coupon.data.filter

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.data.filter.ListFilter

internal object GeneralCouponListFilter : ListFilter<Coupon>() {
    override fun filter(source: List<Coupon>): List<Coupon> =
        source.filter {
            !it.isPersonalized
        }
}
