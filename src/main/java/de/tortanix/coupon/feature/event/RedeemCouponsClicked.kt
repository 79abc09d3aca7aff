/*
 * A single shared event for the redeem id, passing null params because it has no coupon.
 */
package de.tortanix.coupon.feature.event

data object RedeemCouponsClicked : CouponEvent(CHECKOUT_COUPON_REDEEM)
