/*
 * Describes the PUT call that changes a password under ACCESS_TOKEN authorization, sharing its
 * path with SetPassword. When a response arrives, onSuccess first lets the base class handle it.
 * It then calls reset() only when the code equals CodeDto.SUCCESS.
 */
package de.tortanix.user.data.api.password.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.EncryptionEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.password.dto.UpdatePasswordRequestDto
import de.tortanix.user.data.api.password.dto.UpdatePasswordResponseDto
import java.lang.reflect.Type

internal class UpdatePassword(apiClient: ApiClient, request: UpdatePasswordRequestDto) :
    EncryptionEndpoint<UpdatePasswordResponseDto>(apiClient, request) {

    override val authorization = AuthorizationType.ACCESS_TOKEN
    override val method = HttpMethod.PUT
    override val uriPath = "api/v2.0/customers/password"

    /**
     * A new TypeToken is built on each read, and it keeps the generic type for Gson.
     */
    override val responseType: Type
        get() = object : TypeToken<UpdatePasswordResponseDto>() {}.type

    /**
     * Base handling runs for every response that reaches here, whatever its code. Any code other
     * than CodeDto.SUCCESS returns without calling reset().
     */
    override suspend fun onSuccess(response: UpdatePasswordResponseDto) {
        super.onSuccess(response)

        if (response.code != CodeDto.SUCCESS) return
        reset()
    }
}
