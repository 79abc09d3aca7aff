/*
 * An injectable route that fetches the coupon list by running the GetCoupons endpoint with the
 * shared API client.
 */
package de.tortanix.coupon.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.coupon.data.api.dto.CouponV2Dto
import de.tortanix.coupon.data.api.endpoint.GetCoupons
import de.tortanix.data.Result
import javax.inject.Inject

class CouponApi @Inject constructor(
    apiClient: ApiClient,
) : RouteImpl(apiClient) {

    /**
     * The outcome comes back as a Result that holds either the coupon list or an ApiError.
     */
    suspend fun getCoupons(): Result<ListResponseDto<CouponV2Dto>, ApiError> =
        GetCoupons(apiClient).execute()
}
