package de.tortanix.user.data.api.password.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.request.ApiRequestDto
import de.tortanix.data.serialization.Required

/**
 * Request [ApiRequestDto] for setting password.
 */
data class SetPasswordRequestDto(
    @SerializedName("new_password")
    @Required
    val newPassword: String,
    @SerializedName("code")
    @Required
    val code: String,
): ApiRequestDto()
