/*
 * Registers a customer: posts a SignUpRequestDto anonymously to the register path through the
 * encryption endpoint base and reads a SignUpResponseDto. Unlike Login it overrides no callback,
 * so a successful sign-up hands no auth data to onLogin.
 */
package de.tortanix.user.data.api.user.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.EncryptionEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.user.dto.SignUpRequestDto
import de.tortanix.user.data.api.user.dto.SignUpResponseDto
import java.lang.reflect.Type

internal class SignUp(
    apiClient: ApiClient,
    request: SignUpRequestDto,
) : EncryptionEndpoint<SignUpResponseDto>(apiClient, request) {

    override val uriPath: String = "api/v2.0/customers/register"

    override val authorization: AuthorizationType = AuthorizationType.ANONYMOUS

    override val method: HttpMethod = HttpMethod.POST

    override val responseType: Type
        get() = object : TypeToken<SignUpResponseDto>() {}.type
}
