/*
 * Gives callers one suspend method per device request. Each method builds a fresh endpoint object
 * on the shared apiClient and returns its execute() result. The overloads that take a token use
 * the ANONYMOUS endpoints, which carry the token as a query parameter; the others use ACCESS_TOKEN
 * authorization.
 */
package de.tortanix.user.data.api.device

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.user.data.api.device.dto.DeleteDeviceResponseDto
import de.tortanix.user.data.api.device.dto.DeviceListResponseDto
import de.tortanix.user.data.api.device.endpoint.DeleteDevice
import de.tortanix.user.data.api.device.endpoint.DeleteDeviceWithToken
import de.tortanix.user.data.api.device.endpoint.GetDevices
import de.tortanix.user.data.api.device.endpoint.GetDevicesWithToken

import javax.inject.Inject

public class DeviceApi @Inject constructor(apiClient: ApiClient) :
    RouteImpl(apiClient) {

    public suspend fun getDevices(): Result<DeviceListResponseDto, ApiError> {
        return GetDevices(apiClient)
            .execute()
    }

    /**
     * Same list request as getDevices(), but authorized by the given token instead of an access
     * token.
     */
    public suspend fun getDevices(token: String): Result<DeviceListResponseDto, ApiError> {
        return GetDevicesWithToken(apiClient, token)
            .execute()
    }

    /**
     * deviceId becomes the last segment of the DELETE request path.
     */
    public suspend fun deleteDevice(deviceId: String): Result<DeleteDeviceResponseDto, ApiError> {
        return DeleteDevice(apiClient, deviceId)
            .execute()
    }

    public suspend fun deleteDevice(
        deviceId: String,
        token: String
    ): Result<DeleteDeviceResponseDto, ApiError> {
        return DeleteDeviceWithToken(apiClient, deviceId, token)
            .execute()
    }
}
