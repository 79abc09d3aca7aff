/*
 * Turns a Coupon into a shopping list Item named by the coupon's title.
 */
package de.tortanix.shoppinglist.feature

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.shoppinglist.domain.model.Item

object CouponMapper {

    fun Coupon.mapToShoppingListItem(): Item {
        return Item(
            name = title,
        )
    }
}
