/*
 * Exposes the favorite-store calls as suspend functions. Each call builds a fresh endpoint from
 * the injected client and the id list. It returns that endpoint's execute() result, either a
 * StoreIdsResponseDto or an ApiError.
 */
package de.tortanix.user.data.api.store

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.user.data.api.store.dto.StoreIdsResponseDto
import de.tortanix.user.data.api.store.endpoint.AddStores
import de.tortanix.user.data.api.store.endpoint.DeleteStores
import de.tortanix.user.data.api.store.endpoint.SetStores
import javax.inject.Inject

class StoreApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {

    /**
     * POSTs the ids to the shared stores path.
     */
    suspend fun addStores(ids: List<String>): Result<StoreIdsResponseDto, ApiError> {
        return AddStores(apiClient, ids).execute()
    }

    /**
     * Backed by SetStores, a PUT to the same path.
     */
    suspend fun updateStores(ids: List<String>): Result<StoreIdsResponseDto, ApiError> {
        return SetStores(apiClient, ids).execute()
    }

    /**
     * Sends the ids with DELETE to the same path.
     */
    suspend fun deleteStores(ids: List<String>): Result<StoreIdsResponseDto, ApiError> {
        return DeleteStores(apiClient, ids).execute()
    }
}
