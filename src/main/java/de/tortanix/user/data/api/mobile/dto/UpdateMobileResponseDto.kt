/*
 * Response to a number update, giving the lifetime in milliseconds of the password it triggers,
 * read from "otp_expires_in".
 */
package de.tortanix.user.data.api.mobile.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

internal class UpdateMobileResponseDto(
    @SerializedName("otp_expires_in")
    @Required
    val expiresInMillis: Long,
) : ApiResponseDto() {

    /**
     * Uses the same arithmetic as the one-time password response: a lifetime of 60000 after
     * creationDate 09:30:00 yields 09:31:00.
     */
    val expirationDate: LocalDateTime
        get() = creationDate.plus(expiresInMillis, ChronoUnit.MILLIS)
}
