/*
 * Describes a GET request for the v2.0 coupon list; by default it asks for page 1 with page size
 * Int.MAX_VALUE, so all coupons come in one page.
 */
package de.tortanix.coupon.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.coupon.data.api.dto.CouponV2Dto
import java.lang.reflect.Type

internal class GetCoupons(
    apiClient: ApiClient,
    queryParameters: QueryParameters = QueryParameters().page(page = 1, perPage = Int.MAX_VALUE)
) : AuthorizationEndpoint<ListResponseDto<CouponV2Dto>>(apiClient, queryParameters = queryParameters) {
    override val authorization = AuthorizationType.FLEXIBLE
    override val method = HttpMethod.GET
    override val uriPath = "api/v2.0/coupons"
    /**
     * The anonymous TypeToken keeps the generic arguments that erasure would drop, so the body can
     * be parsed as a nested list type.
     */
    override val responseType: Type
        get() = object : TypeToken<ListResponseDto<CouponV2Dto>>() {}.type
}
