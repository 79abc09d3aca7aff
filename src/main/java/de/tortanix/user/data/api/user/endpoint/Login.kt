/*
 * Posts a LoginRequestDto anonymously through the encryption endpoint base and, on a SUCCESS code,
 * hands AuthData to the inherited onLogin. The request is an overriding property, not a base
 * constructor argument, and onSuccess reads its desiredSecret.
 */
package de.tortanix.user.data.api.user.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.internal.data.AuthData
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.EncryptionEndpoint
import de.tortanix.api.internal.mapper.toAccessToken
import de.tortanix.api.internal.mapper.toRefreshToken
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.api.internal.security.DeviceSecret
import de.tortanix.user.data.api.user.dto.LoginRequestDto
import de.tortanix.user.data.api.user.dto.LoginResponseDto
import java.lang.reflect.Type

internal class Login(
    apiClient: ApiClient,
    override val request: LoginRequestDto,
) : EncryptionEndpoint<LoginResponseDto>(apiClient) {

    override val uriPath: String = "api/v2.0/customers/login"

    override val authorization: AuthorizationType = AuthorizationType.ANONYMOUS

    override val method: HttpMethod = HttpMethod.POST

    override val responseType: Type
        get() = object : TypeToken<LoginResponseDto>() {}.type

    override suspend fun onSuccess(response: LoginResponseDto) {
        super.onSuccess(response)
        // Non-success codes end here, so onLogin is reached only after a reply coded SUCCESS.
        if (response.code != CodeDto.SUCCESS) return
        // The token is asserted non-null, so a SUCCESS reply without one throws
        // NullPointerException; the same token yields both the access and the refresh token.
        val data = AuthData(
            DeviceSecret(request.desiredSecret),
            response.token!!.toAccessToken(),
            response.token.toRefreshToken(),
        )
        onLogin(data)
    }
}
