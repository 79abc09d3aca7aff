/*
 * Defines a deprecated endpoint that POSTs a token string to the push create path and expects a
 * CreatePushResponseDto back. The AuthorizationEndpoint base class reads these overrides to build
 * the call, and no request object goes to its constructor, so the body comes only from the token.
 */
package de.tortanix.push.data.api.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.push.data.api.dto.CreatePushResponseDto

import java.lang.reflect.Type

import okhttp3.RequestBody

@Deprecated("")
internal class CreatePush(
    apiClient: ApiClient,
    val token: String,
) : AuthorizationEndpoint<CreatePushResponseDto>(apiClient) {


    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE

    /**
     * Being a getter, the type token is rebuilt on each read.
     */
    override val responseType: Type
        get() = Json.getTypeToken<CreatePushResponseDto>()

    override val method: HttpMethod = HttpMethod.POST

    override val uriPath: String = "api/v2.0/push/create"

    // The raw token bytes are sent as the body, without a content type
    override val requestBody: RequestBody?
        get() = RequestBody.create(null, token.toByteArray())

}
