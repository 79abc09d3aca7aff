package de.tortanix.user.data.api.password.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.response.ApiResponseDto

/**
 * Response [ApiResponseDto] for setting password.
 */
data class SetPasswordResponseDto(
    @SerializedName("username")
    val username: String?,
    @SerializedName("email")
    val email: String?
): ApiResponseDto()
