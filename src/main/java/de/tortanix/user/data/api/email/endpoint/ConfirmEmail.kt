/*
 * Sends the confirmation code as a PUT to the customer email path and parses the reply into
 * ConfirmEmailResponseDto. UpdateEmail uses the same path and method, so the two differ only in
 * authorization, request body and success handling.
 */
package de.tortanix.user.data.api.email.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.email.dto.ConfirmEmailRequestDto
import de.tortanix.user.data.api.email.dto.ConfirmEmailResponseDto

import java.lang.reflect.Type

class ConfirmEmail(
    apiClient: ApiClient,
    request: ConfirmEmailRequestDto
) : AuthorizationEndpoint<ConfirmEmailResponseDto>(apiClient, request) {

    /**
     * FLEXIBLE here, while UpdateEmail requires ACCESS_TOKEN.
     */
    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE
    override val method: HttpMethod = HttpMethod.PUT
    override val uriPath: String = "api/v2.0/customers/email"
    override val responseType: Type
        get() = Json.getTypeToken<ConfirmEmailResponseDto>()

    override suspend fun onSuccess(response: ConfirmEmailResponseDto) {
        // The base success handling runs before reset() is considered.
        super.onSuccess(response)
        // Only a SUCCESS code leads to reset(), and any other code skips it.
        if (response.code == CodeDto.SUCCESS) {
            reset()
        }
    }

}
