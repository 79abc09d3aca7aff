/*
 * Reply to a confirmation, parsed with Gson, in which both current_email and previous_email are
 * marked @Required.
 */
package de.tortanix.user.data.api.email.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

data class ConfirmEmailResponseDto(
    @SerializedName("current_email")
    @Required
    val currentEmail: String,
    @SerializedName("previous_email")
    @Required
    val previousEmail: String
) : ApiResponseDto()
