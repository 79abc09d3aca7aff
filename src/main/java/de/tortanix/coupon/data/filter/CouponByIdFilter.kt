package de.tortanix.coupon.data.filter

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.data.filter.ItemFilter

internal class CouponByIdFilter private constructor(
    val id: String
) : ItemFilter<Coupon>() {

    /**
     * Ids compare case-insensitively. The first match wins, and null means no coupon matched.
     */
    override fun filter(source: List<Coupon>): Coupon? = source.firstOrNull {
        it.id.equals(id, ignoreCase = true)
    }

    companion object {
        // Builds the filter for the given id and exposes it as a function
        operator fun invoke(id: String): (List<Coupon>) -> Coupon? =
            CouponByIdFilter(id).invoke()
    }
}
