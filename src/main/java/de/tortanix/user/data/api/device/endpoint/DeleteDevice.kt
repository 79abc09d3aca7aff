/*
 * Describes the DELETE request for one device under ACCESS_TOKEN authorization, with its response
 * read as DeleteDeviceResponseDto.
 */
package de.tortanix.user.data.api.device.endpoint

import com.google.gson.reflect.TypeToken

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.device.dto.DeleteDeviceResponseDto

import java.lang.reflect.Type

public class DeleteDevice(
    apiClient: ApiClient,
    deviceId: String
) : AuthorizationEndpoint<DeleteDeviceResponseDto>(apiClient) {

    override val authorization: AuthorizationType
        get() = AuthorizationType.ACCESS_TOKEN

    /**
     * This value is built once at construction, because deviceId is a plain constructor parameter
     * that a getter could not reference; e.g. deviceId "d1" gives api/v2.0/customers/devices/d1.
     */
    override val uriPath: String = "api/v2.0/customers/devices/$deviceId"

    override val method: HttpMethod
        get() = HttpMethod.DELETE

    override val responseType: Type
        get() = object : TypeToken<DeleteDeviceResponseDto>() {}.type
}
