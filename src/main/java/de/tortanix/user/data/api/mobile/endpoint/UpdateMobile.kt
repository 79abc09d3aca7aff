/*
 * Configures an access-token PUT that sends an UpdateMobileRequestDto to the customer mobile path
 * and types the reply as UpdateMobileResponseDto, with the base endpoint performing the call.
 */
package de.tortanix.user.data.api.mobile.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.mobile.dto.UpdateMobileRequestDto
import de.tortanix.user.data.api.mobile.dto.UpdateMobileResponseDto
import java.lang.reflect.Type

/**
 * Use this endpoint to update the mobile number for the authenticated user.
 */
internal class UpdateMobile(
    apiClient: ApiClient,
    request: UpdateMobileRequestDto
) : AuthorizationEndpoint<UpdateMobileResponseDto>(apiClient, request) {
    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN

    override val method: HttpMethod = HttpMethod.PUT

    /**
     * ConfirmMobile also sends a PUT to this path; here the body is an UpdateMobileRequestDto.
     */
    override val uriPath: String = "api/v2.0/customers/mobile"

    /**
     * Tells the base endpoint which DTO to read the response into.
     */
    override val responseType: Type
        get() = Json.getTypeToken<UpdateMobileResponseDto>()
}
