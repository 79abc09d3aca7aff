/*
 * Posts a RegisterDeviceRequestDto to the device access path and parses the reply as a
 * RegisterDeviceResponseDto. It extends Endpoint rather than AuthorizationEndpoint, and since it
 * has no requestBody override, the base class turns the DTO into the body.
 */
package de.tortanix.api.internal.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.dto.RegisterDeviceRequestDto
import de.tortanix.api.internal.dto.RegisterDeviceResponseDto
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import java.lang.reflect.Type

/**
 * The endpoint to register a new device.
 */
internal class RegisterDevice(
    apiClient: ApiClient,
    request: RegisterDeviceRequestDto
) : Endpoint<RegisterDeviceResponseDto>(apiClient, request) {

    override val uriPath: String
        get() = "api/v2.0/access/device"

    override val method: HttpMethod
        get() = HttpMethod.POST

    override val responseType: Type get() = Json.getTypeToken<RegisterDeviceResponseDto>()
}
