/*
 * Defines the authorized GET request for the offer list, fixing its path, method and authorization
 * type, and supplies the Gson type for reading the response.
 */
package de.tortanix.offer.data.api.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.offer.data.api.dto.OfferDto
import java.lang.reflect.Type

/**
 * By default the query is page(1, Int.MAX_VALUE); callers may pass other parameters.
 */
internal class GetOffers(
    apiClient: ApiClient,
    queryParameters: QueryParameters = QueryParameters().page(1, Int.MAX_VALUE)
) : AuthorizationEndpoint<ListResponseDto<OfferDto>>(apiClient, queryParameters = queryParameters) {

    override val authorization = AuthorizationType.FLEXIBLE
    override val method = HttpMethod.GET
    override val uriPath: String = "api/v2.0/offers"

    /**
     * A TypeToken keeps the generic argument that a class literal would lose to erasure.
     */
    override val responseType: Type get() {
        return OfferListTypeToken().type
    }
}
