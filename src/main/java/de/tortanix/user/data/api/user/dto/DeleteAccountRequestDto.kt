package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

/**
 * The answer is left out until the server asks for it with SECURITY_ANSWER_REQUIRED.
 */
data class DeleteAccountRequestDto(
    @SerializedName("security_answer")
    val securityAnswer: String?,
) : ApiRequestDto()
