/*
 * Configures an access-token POST to the customer OTP request path and types the reply as
 * RequestOneTimePasswordResponseDto. It builds on EncryptionEndpoint rather than the
 * AuthorizationEndpoint that the mobile-number calls use.
 */
package de.tortanix.user.data.api.mobile.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.EncryptionEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.mobile.dto.RequestOneTimePasswordRequestDto
import de.tortanix.user.data.api.mobile.dto.RequestOneTimePasswordResponseDto
import java.lang.reflect.Type

/**
 * Use this endpoint to request an OTP.
 */
internal class RequestOneTimePassword(
    apiClient: ApiClient,
    request: RequestOneTimePasswordRequestDto
) : EncryptionEndpoint<RequestOneTimePasswordResponseDto>(apiClient, request) {
    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN

    override val method: HttpMethod = HttpMethod.POST

    override val uriPath: String = "api/v2.0/customers/otp/request"

    /**
     * This is a getter, so the Type is built from the reified DTO type on every read instead of
     * being stored in a field.
     */
    override val responseType: Type
        get() = Json.getTypeToken<RequestOneTimePasswordResponseDto>()
}
