package de.tortanix.user.data.api.password.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Response [ApiResponseDto] for resetting password.
 */
data class ResetPasswordResponseDto(
    @SerializedName("code_expires_in")
    @Required
    val codeExpiresInMillis: Long,
    @SerializedName("security_question")
    @Optional
    val securityQuestion: String?,
): ApiResponseDto() {

    /**
     * The date when the [codeExpiresInMillis] expires.
     */
    val codeExpirationDate: LocalDateTime
        get() = creationDate.plus(codeExpiresInMillis, ChronoUnit.MILLIS)

}
