/*
 * Defines the authorized GET request for one store's leaflets. It supplies the path, method,
 * authorization mode and reflective response type that the AuthorizationEndpoint base works with.
 */
package de.tortanix.leaflet.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.leaflet.data.api.dto.LeafletDto
import java.lang.reflect.Type

/**
 * Unless other query parameters are passed in, the request is paged with page(1, Int.MAX_VALUE).
 */
class GetLeaflets(
        apiClient: ApiClient,
        storeId: String,
        queryParameters: QueryParameters = QueryParameters().page(1, Int.MAX_VALUE)
) : AuthorizationEndpoint<ListResponseDto<LeafletDto>>(
        apiClient,
        queryParameters = queryParameters
) {

    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE
    override val method: HttpMethod = HttpMethod.GET
    /**
     * storeId is interpolated straight into the path, so store "42" yields
     * api/v2.0/stores/42/leaflets.
     */
    override val uriPath: String = "api/v2.0/stores/$storeId/leaflets"
    /**
     * An anonymous TypeToken subclass keeps the generic ListResponseDto<LeafletDto> type past
     * erasure, and the getter builds a new token on each read.
     */
    override val responseType: Type
        get() = object : TypeToken<ListResponseDto<LeafletDto>>() {}.type

}
