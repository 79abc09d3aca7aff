/*
 * Event logged under the view id when a coupon card is clicked.
 */
package de.tortanix.coupon.feature.event

import de.tortanix.coupon.domain.model.Coupon

class CouponClicked(coupon: Coupon) : CouponEvent(COUPON_VIEW, coupon)
