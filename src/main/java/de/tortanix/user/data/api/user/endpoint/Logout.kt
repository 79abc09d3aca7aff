/*
 * Posts an EmptyRequestDto to the logout path with the access token and reads a LogoutResponseDto,
 * then calls the inherited reset from onFinished.
 */
package de.tortanix.user.data.api.user.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.dto.request.EmptyRequestDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.user.dto.LogoutResponseDto
import java.lang.reflect.Type

internal class Logout(apiClient: ApiClient) :
    AuthorizationEndpoint<LogoutResponseDto>(apiClient, EmptyRequestDto()) {

    override val uriPath: String = "api/v2.0/customers/logout"

    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN

    override val method: HttpMethod = HttpMethod.POST

    override val responseType: Type
        get() = object : TypeToken<LogoutResponseDto>() {}.type

    override suspend fun onFinished() {
        super.onFinished()
        // Unlike DeleteCustomer, reset here checks no response code and runs after the base
        // onFinished.
        reset()
    }
}
