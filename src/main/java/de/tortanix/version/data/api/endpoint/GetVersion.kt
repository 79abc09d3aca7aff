/*
 * Sets up a GET on api/v2.0/access/version with FLEXIBLE authorization and gives its
 * AuthorizationEndpoint base the type to parse the reply into.
 */
package de.tortanix.version.data.api.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.version.data.api.dto.VersionResponseDto

import java.lang.reflect.Type

class GetVersion(apiClient: ApiClient) : AuthorizationEndpoint<VersionResponseDto>(apiClient) {

    override val authorization = AuthorizationType.FLEXIBLE
    override val method = HttpMethod.GET
    override val uriPath = "api/v2.0/access/version"
    /**
     * A type token keeps the full class type at runtime, where generic erasure would lose it; the
     * getter builds it on each access.
     */
    override val responseType: Type
        get() = Json.getTypeToken<VersionResponseDto>()
}
