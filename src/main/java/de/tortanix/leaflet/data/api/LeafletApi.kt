/*
 * Fetches a store's leaflets by building a GetLeaflets endpoint on the inherited ApiClient and
 * executing it.
 */
package de.tortanix.leaflet.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.data.Result
import de.tortanix.leaflet.data.api.dto.LeafletDto
import de.tortanix.leaflet.data.api.endpoint.GetLeaflets
import javax.inject.Inject

class LeafletApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {

    /**
     * Each call creates a new endpoint, and the Result holds either the decoded list response or
     * an ApiError.
     */
    suspend fun getLeafletsByStoreId(storeId: String): Result<ListResponseDto<LeafletDto>, ApiError> {
        return GetLeaflets(apiClient, storeId).execute()
    }
}
