/*
 * Describes the PUT call that sets stores. The ids list is passed to AuthorizationEndpoint as the
 * request, and the reply is read as StoreIdsResponseDto.
 */
package de.tortanix.user.data.api.store.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.store.dto.StoreIdsResponseDto
import java.lang.reflect.Type

internal class SetStores(apiClient: ApiClient, ids: List<String>) : AuthorizationEndpoint<StoreIdsResponseDto>(apiClient, ids) {

    override val authorization = AuthorizationType.ACCESS_TOKEN
    /**
     * PUT on the shared stores path, and StoreApi.updateStores is its caller.
     */
    override val method = HttpMethod.PUT
    override val uriPath = "api/v2.0/customers/stores"

    /**
     * The TypeToken subclass keeps the generic type for Gson.
     */
    override val responseType: Type
        get() = object : TypeToken<StoreIdsResponseDto>() {}.type
}
