/*
 * Event logged under the shopping-list id, carrying the coupon's id, title and code.
 */
package de.tortanix.coupon.feature.event

import de.tortanix.coupon.domain.model.Coupon

class CouponAddToShoppingListClicked(coupon: Coupon) : CouponEvent(COUPON_ADD_SHOPPING_LIST, coupon)
