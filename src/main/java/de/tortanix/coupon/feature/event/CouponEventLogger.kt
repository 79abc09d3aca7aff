package de.tortanix.coupon.feature.event

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.coupon.domain.model.Coupon

import javax.inject.Inject

/**
 * Logger for coupon related events.
 */
class CouponEventLogger @Inject constructor(analyticsRepository: AnalyticsRepository) :
	EventLogger(analyticsRepository) {
	/**
	 * Logs that the [coupon] used has changed while scrolling the coupons.
	 */
	fun onCouponPageChanged(coupon: Coupon) = dispatch(CouponPageChanged(coupon))

	/**
	 * Logs that the [coupon] has been clicked.
	 */
	fun onCouponClicked(coupon: Coupon) = dispatch(CouponClicked(coupon))

	/**
	 * Logs that the [coupon] has been added to the shopping list.
	 */
	fun onCouponAddToShoppingListClicked(coupon: Coupon) =
		dispatch(CouponAddToShoppingListClicked(coupon))

	/**
	 * Logs that redeeming the coupons has been clicked.
	 */
	fun onRedeemCouponsClicked() = dispatch(RedeemCouponsClicked)
}
