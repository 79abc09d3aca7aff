package de.tortanix.coupon.feature.event

import de.tortanix.analytics.EventImpl
import de.tortanix.analytics.EventParams
import de.tortanix.coupon.domain.model.Coupon

/**
 * Abstract [Event] class for coupons.
 *
 * These events will be logged when the user interacts with coupons or redeems coupons.
 */
sealed class CouponEvent(id: String, coupon: Coupon? = null) :
	EventImpl(id, coupon?.let(::toParams)) {
	/**
	 * These ids are the event names sent to analytics, so changing a value changes what is logged.
	 * The coupon code is sent as code.
	 */
	companion object {
		/**
		 * Converts the given [coupon] to an [EventParams] for Events.
		 */
		private fun toParams(coupon: Coupon) =
			EventParams(id = coupon.id, name = coupon.title, code = coupon.code)

		const val COUPON_VIEW = "coupon_view"

		const val COUPON_ADD_SHOPPING_LIST = "coupon_add_shpgl"

		const val COUPON_PAGE_CHANGED = "coupon_page_changed"

		const val CHECKOUT_COUPON_REDEEM = "checkout_coupon_redeem"
	}
}
