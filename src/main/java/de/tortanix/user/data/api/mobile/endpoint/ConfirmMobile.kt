/*
 * Configures an access-token PUT to the customer mobile path. It sends a ConfirmMobileRequestDto,
 * types the reply as ConfirmMobileResponseDto, and leaves the call itself to the base endpoint.
 */
package de.tortanix.user.data.api.mobile.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.mobile.dto.ConfirmMobileRequestDto
import de.tortanix.user.data.api.mobile.dto.ConfirmMobileResponseDto
import java.lang.reflect.Type

internal class ConfirmMobile(
    apiClient: ApiClient,
    request: ConfirmMobileRequestDto
) : AuthorizationEndpoint<ConfirmMobileResponseDto>(apiClient, request) {
    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN

    override val method: HttpMethod = HttpMethod.PUT

    /**
     * UpdateMobile uses the same method and path, so only the request and response DTO types set
     * the two apart.
     */
    override val uriPath: String = "api/v2.0/customers/mobile"

    override val responseType: Type
        get() = Json.getTypeToken<ConfirmMobileResponseDto>()
}
