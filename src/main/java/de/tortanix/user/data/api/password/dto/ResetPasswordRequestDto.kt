package de.tortanix.user.data.api.password.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.request.ApiRequestDto

/**
 * Request [ApiRequestDto] for resetting password.
 */
data class ResetPasswordRequestDto(
    @SerializedName("email")
    val email: String,
    @SerializedName("security_answer")
    val securityAnswer: String?,
): ApiRequestDto()
