package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Optional

/**
 * The question is sent only with the code SECURITY_ANSWER_REQUIRED.
 */
data class DeleteAccountResponseDto(
    @SerializedName("security_question")
    @Optional
    val securityQuestion: String?,
) : ApiResponseDto()
