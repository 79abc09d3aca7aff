/*
 * Holds the sign-up reply: the email and how long a code stays valid, both marked @Required. It
 * derives the moment that code expires.
 */
package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

data class SignUpResponseDto(
    @SerializedName("email")
    @Required
    val email: String,
    @SerializedName("code_expires_in")
    @Required
    val codeExpiresIn: Long
) : ApiResponseDto() {

    /**
     * Adds codeExpiresIn to creationDate as milliseconds, so 600000 means ten minutes after
     * creation. The value is recomputed on every read.
     */
    val expirationDate: LocalDateTime
        get() = creationDate.plus(codeExpiresIn, ChronoUnit.MILLIS)

}
