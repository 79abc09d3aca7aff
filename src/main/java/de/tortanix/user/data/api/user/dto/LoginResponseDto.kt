package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.TokenDto
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Optional

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * With SUCCESS the tokens and the customer are sent. With TOO_MANY_DEVICES only the device token,
 * which lets the device list be read and the login be retried.
 */
data class LoginResponseDto internal constructor(
    @SerializedName("token")
    @Optional
    internal val token: TokenDto?,
    @SerializedName("customer")
    @Optional
    val customer: CustomerDto?,
    @SerializedName("device_token")
    @Optional
    val deviceToken: String?,
    @SerializedName("device_token_expires_in")
    @Optional
    val deviceTokenExpiresIn: Long?,
) : ApiResponseDto() {

    /**
     * Treats deviceTokenExpiresIn as seconds from the time the response was read.
     */
    val deviceTokenExpirationDate: LocalDateTime
        get() = creationDate.plus(deviceTokenExpiresIn ?: 0, ChronoUnit.SECONDS)
}
