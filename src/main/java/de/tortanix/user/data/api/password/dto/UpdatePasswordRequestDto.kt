package de.tortanix.user.data.api.password.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.request.ApiRequestDto
import de.tortanix.data.serialization.Required

/**
 * Request [ApiRequestDto] for updating password.
 */
data class UpdatePasswordRequestDto(
    @SerializedName("new_password")
    @Required
    val newPassword: String,
    @SerializedName("current_password")
    @Required
    val currentPassword: String
): ApiRequestDto()
