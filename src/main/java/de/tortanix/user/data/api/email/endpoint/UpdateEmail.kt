/*
 * Starts an email change by sending the existing and desired addresses as a PUT to the customer
 * email path with an access token. The reply is parsed as UpdateEmailResponseDto. Unlike
 * ConfirmEmail, it adds nothing to the success handling in AuthorizationEndpoint.
 */
package de.tortanix.user.data.api.email.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.email.dto.UpdateEmailRequestDto
import de.tortanix.user.data.api.email.dto.UpdateEmailResponseDto

import java.lang.reflect.Type

class UpdateEmail(
    apiClient: ApiClient,
    request: UpdateEmailRequestDto
) : AuthorizationEndpoint<UpdateEmailResponseDto>(apiClient, request) {

    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    override val method: HttpMethod = HttpMethod.PUT
    override val uriPath: String = "api/v2.0/customers/email"
    /**
     * Type token the base endpoint uses to deserialize the reply.
     */
    override val responseType: Type
        get() = Json.getTypeToken<UpdateEmailResponseDto>()

}
