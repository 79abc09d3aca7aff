/*
 * Exposes a single suspend call that builds a fresh GetOffers endpoint on the shared ApiClient and
 * returns its result: either a list response of offers or an ApiError.
 */
package de.tortanix.offer.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.data.Result
import de.tortanix.offer.data.api.dto.OfferDto
import de.tortanix.offer.data.api.endpoint.GetOffers
import javax.inject.Inject

class OfferApi @Inject constructor(
    apiClient: ApiClient
) : RouteImpl(apiClient) {

    suspend fun getOffers(): Result<ListResponseDto<OfferDto>, ApiError> {
        val endpoint = GetOffers(apiClient)
        return endpoint.execute()
    }
}
