/*
 * Describes the same device-list GET as GetDevices, but marked ANONYMOUS and carrying the token in
 * its query parameters instead.
 */
package de.tortanix.user.data.api.device.endpoint

import com.google.gson.reflect.TypeToken

import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.device.dto.DeviceListResponseDto

import java.lang.reflect.Type

/**
 * The token is bound once through QueryParameters().token, so each token needs a new instance.
 */
public class GetDevicesWithToken(apiClient: ApiClient, token: String) :
    AuthorizationEndpoint<DeviceListResponseDto>(apiClient, queryParameters = QueryParameters().token(token)) {

    override val authorization: AuthorizationType
        get() = AuthorizationType.ANONYMOUS

    override val method: HttpMethod
        get() = HttpMethod.GET

    /**
     * This path is identical to the one in GetDevices; only the authorization and query parameters
     * differ.
     */
    override val uriPath: String
        get() = "api/v2.0/customers/devices"

    override val responseType: Type
        get() = object : TypeToken<DeviceListResponseDto>() {}.type
}
