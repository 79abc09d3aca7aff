/*
 * Describes the same DELETE request as DeleteDevice, but marked ANONYMOUS, with the token handed
 * to the base class as query parameters.
 */
package de.tortanix.user.data.api.device.endpoint

import com.google.gson.reflect.TypeToken

import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.device.dto.DeleteDeviceResponseDto

import java.lang.reflect.Type

/**
 * The token is fixed when the object is created through QueryParameters().token, so each token
 * needs a new instance.
 */
public class DeleteDeviceWithToken(
    apiClient: ApiClient,
    deviceId: String,
    token: String
) : AuthorizationEndpoint<DeleteDeviceResponseDto>(apiClient, queryParameters = QueryParameters().token(token)) {

    override val authorization: AuthorizationType
        get() = AuthorizationType.ANONYMOUS

    /**
     * This is initialized at construction for the same reason as in DeleteDevice: deviceId is not
     * a property.
     */
    override val uriPath: String = "api/v2.0/customers/devices/$deviceId"

    override val method: HttpMethod
        get() = HttpMethod.DELETE

    override val responseType: Type
        get() = object : TypeToken<DeleteDeviceResponseDto>() {}.type
}
