/*
 * Event logged under the page-changed id, carrying the coupon's params.
 */
package de.tortanix.coupon.feature.event

import de.tortanix.coupon.domain.model.Coupon

class CouponPageChanged(coupon: Coupon) : CouponEvent(COUPON_PAGE_CHANGED, coupon)
