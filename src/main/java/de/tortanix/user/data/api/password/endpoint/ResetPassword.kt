/*
 * Describes the password-reset call. The client and request go to the EncryptionEndpoint base. The
 * overrides choose ANONYMOUS authorization, POST, the reset path and the response type.
 */
package de.tortanix.user.data.api.password.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.EncryptionEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.password.dto.ResetPasswordRequestDto
import de.tortanix.user.data.api.password.dto.ResetPasswordResponseDto
import java.lang.reflect.Type

internal class ResetPassword(apiClient: ApiClient, request: ResetPasswordRequestDto) :
    EncryptionEndpoint<ResetPasswordResponseDto>(apiClient, request) {

    /**
     * ANONYMOUS here, whereas UpdatePassword on the neighbouring password path uses ACCESS_TOKEN.
     */
    override val authorization = AuthorizationType.ANONYMOUS
    override val method = HttpMethod.POST
    override val uriPath = "api/v2.0/customers/password/reset"

    /**
     * The anonymous TypeToken subclass keeps the generic type for Gson at runtime, and the getter
     * builds a new token on every read.
     */
    override val responseType: Type
        get() = object : TypeToken<ResetPasswordResponseDto>() {}.type
}
