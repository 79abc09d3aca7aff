package de.tortanix.api.internal

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.StringResponseDto
import de.tortanix.api.internal.dto.RegisterDeviceRequestDto
import de.tortanix.api.internal.dto.RegisterDeviceResponseDto
import de.tortanix.api.internal.dto.TokenResponseDto
import de.tortanix.api.internal.endpoint.GetPublicKey
import de.tortanix.api.internal.endpoint.RefreshToken
import de.tortanix.api.internal.endpoint.RegisterDevice
import de.tortanix.api.internal.security.PublicKeyFormat
import de.tortanix.data.Result
import javax.inject.Inject

/**
 * An internal API implementation.
 */
public class InternalApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {

    /**
     * Registers a device.
     *
     * @param request The request to register a device.
     * @return The response to the device registration.
     */
    public suspend fun registerDevice(request: RegisterDeviceRequestDto): Result<RegisterDeviceResponseDto, out ApiError> {
        // Each call builds a new endpoint object for the request and executes it. The outcome is a
        // Result holding either the response DTO or an ApiError.
        return RegisterDevice(apiClient, request).execute()
    }

    /**
     * Refreshes a token.
     *
     * @param token The token to refresh.
     * @return The new token.
     */
    public suspend fun refreshToken(token: String): Result<TokenResponseDto, out ApiError> {
        // As with registerDevice, a fresh RefreshToken is built per call, and InternalApi keeps no
        // state between refreshes.
        return RefreshToken(apiClient, token).execute()
    }

    /**
     * Requests a public key.
     *
     * @param format The format to get.
     * @return The public key in the requested format.
     */
    public suspend fun getPublicKey(format: PublicKeyFormat): Result<StringResponseDto, out ApiError> {
        return GetPublicKey(apiClient, format).execute()
    }
}
