/*
 * Describes the POST call that adds stores. The ids list itself goes to AuthorizationEndpoint as
 * the request, and the response is parsed as StoreIdsResponseDto.
 */
package de.tortanix.user.data.api.store.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.store.dto.StoreIdsResponseDto
import java.lang.reflect.Type

internal class AddStores(apiClient: ApiClient, ids: List<String>) : AuthorizationEndpoint<StoreIdsResponseDto>(apiClient, ids) {

    /**
     * Uses ACCESS_TOKEN like the other two store calls, and only the HTTP method differs between
     * them.
     */
    override val authorization = AuthorizationType.ACCESS_TOKEN
    override val method = HttpMethod.POST
    override val uriPath = "api/v2.0/customers/stores"

    /**
     * The TypeToken subclass keeps the generic type for Gson.
     */
    override val responseType: Type
        get() = object : TypeToken<StoreIdsResponseDto>() {}.type
}
