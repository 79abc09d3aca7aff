/*
 * Describes the PUT call that sets a password. The request and client go to the EncryptionEndpoint
 * base, and the overrides pick ANONYMOUS authorization, the path and the response type.
 */
package de.tortanix.user.data.api.password.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.EncryptionEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.password.dto.SetPasswordRequestDto
import de.tortanix.user.data.api.password.dto.SetPasswordResponseDto
import java.lang.reflect.Type

internal class SetPassword(apiClient: ApiClient, request: SetPasswordRequestDto) :
    EncryptionEndpoint<SetPasswordResponseDto>(apiClient, request) {

    /**
     * Path and method match UpdatePassword, so only this authorization type and the DTO types tell
     * the two calls apart.
     */
    override val authorization = AuthorizationType.ANONYMOUS
    override val method = HttpMethod.PUT
    override val uriPath = "api/v2.0/customers/password"

    /**
     * Gson needs the TypeToken subclass to keep SetPasswordResponseDto as the generic response
     * type.
     */
    override val responseType: Type
        get() = object : TypeToken<SetPasswordResponseDto>() {}.type
}
