/*
 * Defines a deprecated POST endpoint on the push subscribe path that hands a
 * SubscribePushRequestDto to the AuthorizationEndpoint base class and expects a
 * SubscribePushResponseDto back. Like the other push endpoints it uses FLEXIBLE authorization and
 * only overrides the values the base class needs to build the call.
 */
package de.tortanix.push.data.api.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.push.data.api.dto.SubscribePushRequestDto
import de.tortanix.push.data.api.dto.SubscribePushResponseDto

import java.lang.reflect.Type

@Deprecated("")
internal class SubscribePush(
    apiClient: ApiClient,
    request: SubscribePushRequestDto
) : AuthorizationEndpoint<SubscribePushResponseDto>(apiClient, request) {


    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE

    override val responseType: Type
        get() = Json.getTypeToken<SubscribePushResponseDto>()

    override val method: HttpMethod = HttpMethod.POST

    override val uriPath: String = "api/v2.0/push/subscribe"

}
