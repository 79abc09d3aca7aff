/*
 * Exposes three push endpoints as suspend calls. Each call builds its endpoint object around the
 * shared API client and executes it. The result is a Result holding either the response DTO or an
 * ApiError.
 */
package de.tortanix.push.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.Result
import de.tortanix.push.data.api.dto.CreatePushResponseDto
import de.tortanix.push.data.api.dto.PushRequestDto
import de.tortanix.push.data.api.dto.SubscribePushRequestDto
import de.tortanix.push.data.api.dto.SubscribePushResponseDto
import de.tortanix.push.data.api.endpoint.CreatePush
import de.tortanix.push.data.api.endpoint.SetPushId
import de.tortanix.push.data.api.endpoint.SubscribePush

import javax.inject.Inject

internal class PushApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {
    /**
     * Sends the token and yields a response whose id field is required.
     */
    suspend fun createPush(token: String): Result<CreatePushResponseDto, ApiError> =
        CreatePush(apiClient, token).execute()

    /**
     * On success the response carries both an id and a handle.
     */
    suspend fun subscribePush(request: SubscribePushRequestDto): Result<SubscribePushResponseDto, ApiError> =
        SubscribePush(apiClient, request).execute()

    /**
     * Returns the plain base response type, which has no fields of its own here.
     */
    suspend fun setPushId(request: PushRequestDto): Result<ApiResponseDto, ApiError> =
        SetPushId(apiClient, request).execute()
}
