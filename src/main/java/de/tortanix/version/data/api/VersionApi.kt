/*
 * Gives callers one suspend call that fetches the app's version record and hands all request work
 * to the GetVersion endpoint.
 */
package de.tortanix.version.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.version.data.api.dto.VersionResponseDto
import de.tortanix.version.data.api.endpoint.GetVersion

import javax.inject.Inject

class VersionApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {
    suspend fun getVersion(): Result<VersionResponseDto, ApiError> {
        // A new GetVersion is built on each call.
        return GetVersion(apiClient).execute()
    }
}
