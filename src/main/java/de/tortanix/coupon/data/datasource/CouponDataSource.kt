/*
 * Contract, shared by local and remote sources, for loading every coupon.
 */
package de.tortanix.coupon.data.datasource

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.data.Error
import de.tortanix.data.Result

internal interface CouponDataSource {
    suspend fun getList(): Result<List<Coupon>, Error>
}
