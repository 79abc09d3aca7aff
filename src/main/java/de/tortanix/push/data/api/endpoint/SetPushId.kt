/*
 * Defines a PUT endpoint on the push path that passes a PushRequestDto to the
 * AuthorizationEndpoint base class and expects a PushResponseDto back. The class only supplies
 * method, path, authorization and response type, and leaves turning the request object into a body
 * and sending it to the base class.
 */
package de.tortanix.push.data.api.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.push.data.api.dto.PushRequestDto
import de.tortanix.push.data.api.dto.PushResponseDto

import java.lang.reflect.Type

internal class SetPushId(
    apiClient: ApiClient,
    request: PushRequestDto,
) : AuthorizationEndpoint<PushResponseDto>(apiClient, request) {


    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE

    override val responseType: Type
        get() = Json.getTypeToken<PushResponseDto>()

    override val method: HttpMethod = HttpMethod.PUT

    override val uriPath: String = "api/v2.0/push"

}
