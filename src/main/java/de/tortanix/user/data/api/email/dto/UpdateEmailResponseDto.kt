/*
 * Reply to an update request, giving the pending address and the code lifetime in milliseconds,
 * from which it derives an expiry time.
 */
package de.tortanix.user.data.api.email.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

data class UpdateEmailResponseDto(
    @SerializedName("current_email")
    @Optional
    val currentEmail: String,
    @SerializedName("pending_email")
    @Required
    val pendingEmail: String,
    @SerializedName("code_expires_in")
    @Required
    val codeExpiresIn: Long
) : ApiResponseDto() {

    /**
     * Recomputed on each read from the inherited creationDate: for example, 12:00:00 plus a
     * codeExpiresIn of 90000 ms gives 12:01:30.
     */
    val expirationDate: LocalDateTime
        get() = creationDate.plus(codeExpiresIn, ChronoUnit.MILLIS)

}
