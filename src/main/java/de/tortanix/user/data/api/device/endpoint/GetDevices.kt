/*
 * Describes the GET request for the device list under ACCESS_TOKEN authorization, with the reply
 * read as DeviceListResponseDto.
 */
package de.tortanix.user.data.api.device.endpoint

import com.google.gson.reflect.TypeToken

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.device.dto.DeviceListResponseDto

import java.lang.reflect.Type

public class GetDevices(apiClient: ApiClient) :
    AuthorizationEndpoint<DeviceListResponseDto>(apiClient) {

    override val authorization: AuthorizationType
        get() = AuthorizationType.ACCESS_TOKEN

    override val method: HttpMethod
        get() = HttpMethod.GET

    /**
     * The path takes no constructor value, so a getter returning a constant works here.
     */
    override val uriPath: String
        get() = "api/v2.0/customers/devices"

    /**
     * Supplies the Type object for DeviceListResponseDto through an anonymous TypeToken subclass,
     * as Gson's TypeToken does.
     */
    override val responseType: Type
        get() = object : TypeToken<DeviceListResponseDto>() {}.type
}
