/*
 * Groups the password calls behind one injectable class. Each suspend method wraps its request DTO
 * in a new endpoint bound to the apiClient inherited from RouteImpl. It returns that endpoint's
 * execute() result unchanged, so callers get either the response DTO or an ApiError inside Result.
 */
package de.tortanix.user.data.api.password

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.user.data.api.password.dto.ResetPasswordRequestDto
import de.tortanix.user.data.api.password.dto.ResetPasswordResponseDto
import de.tortanix.user.data.api.password.dto.SetPasswordRequestDto
import de.tortanix.user.data.api.password.dto.SetPasswordResponseDto
import de.tortanix.user.data.api.password.dto.UpdatePasswordRequestDto
import de.tortanix.user.data.api.password.dto.UpdatePasswordResponseDto
import de.tortanix.user.data.api.password.endpoint.ResetPassword
import de.tortanix.user.data.api.password.endpoint.SetPassword
import de.tortanix.user.data.api.password.endpoint.UpdatePassword
import javax.inject.Inject

/**
 * TortanixApi methods regarding the 'password' resource.
 */
class PasswordApi @Inject constructor(
    apiClient: ApiClient
) : RouteImpl(apiClient) {

    /**
     * Reset password.
     */
    suspend fun reset(
        request: ResetPasswordRequestDto
    ): Result<ResetPasswordResponseDto, out ApiError> {
        // A fresh endpoint per call, so no request state carries over between calls.
        val endpoint = ResetPassword(
            apiClient,
            request
        )

        // The Result is passed through as is, with no retry or mapping added here.
        return endpoint.execute()
    }

    /**
     * Set password.
     */
    suspend fun set(
        request: SetPasswordRequestDto
    ): Result<SetPasswordResponseDto, out ApiError> {
        // Set sends the new password together with a code, not the current password.
        val endpoint = SetPassword(
            apiClient,
            request
        )

        return endpoint.execute()
    }

    /**
     * Update password.
     */
    suspend fun update(
        request: UpdatePasswordRequestDto
    ): Result<UpdatePasswordResponseDto, out ApiError> {
        // Update sends the current password alongside the new one, unlike set.
        val endpoint = UpdatePassword(
            apiClient,
            request
        )

        return endpoint.execute()
    }

}
