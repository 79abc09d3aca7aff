/*
 * Runs the two steps of an email change as suspend calls. update sends the current and desired
 * address, and confirm sends the code. Each call builds a fresh endpoint from the shared apiClient
 * and the given request, then returns what execute() yields: the response DTO or an ApiError.
 */
package de.tortanix.user.data.api.email

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.user.data.api.email.dto.ConfirmEmailRequestDto
import de.tortanix.user.data.api.email.dto.ConfirmEmailResponseDto
import de.tortanix.user.data.api.email.dto.UpdateEmailRequestDto
import de.tortanix.user.data.api.email.dto.UpdateEmailResponseDto
import de.tortanix.user.data.api.email.endpoint.ConfirmEmail
import de.tortanix.user.data.api.email.endpoint.UpdateEmail

import javax.inject.Inject

class EmailApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {

    suspend fun update(request: UpdateEmailRequestDto): Result<UpdateEmailResponseDto, out ApiError> = UpdateEmail(
        apiClient,
        request
    ).execute()

    suspend fun confirm(request: ConfirmEmailRequestDto): Result<ConfirmEmailResponseDto, out ApiError> = ConfirmEmail(
        apiClient,
        request
    ).execute()

}
