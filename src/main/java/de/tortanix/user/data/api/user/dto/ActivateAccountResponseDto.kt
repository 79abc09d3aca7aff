/*
 * Activation response read by Gson; the username JSON field maps to username, marked Required.
 */
package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

data class ActivateAccountResponseDto(
    @SerializedName("username")
    @Required
    val username: String,
): ApiResponseDto()
