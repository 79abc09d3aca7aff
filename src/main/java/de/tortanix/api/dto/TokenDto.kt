package de.tortanix.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import java.time.LocalDateTime

/**
 * Represents the raw response data returned by the API auth endpoints as a DTO.
 *
 * @param accessToken Current access token
 * @param accessTokenExpiresInSeconds Life time of the access token in seconds
 * @param refreshToken Current refresh token
 * @param refreshTokenExpiresInSeconds Life time of the refresh token in seconds
 */
data class TokenDto(
    @SerializedName("access_token")
    @Required
    val accessToken: String,
    @SerializedName("access_token_expires_in")
    @Required
    val accessTokenExpiresInSeconds: Long,
    @SerializedName("refresh_token")
    @Optional
    val refreshToken: String?,
    @SerializedName("refresh_token_expires_in")
    @Optional
    private val refreshTokenExpiresInSeconds: Long?,
) : DataTransferObject() {

    /** `true`, if the Access Token is outdated, `false` otherwise */
    val isExpired: Boolean get() = LocalDateTime.now().isAfter(accessTokenExpirationDate)
    /** The [LocalDateTime] when the [accessToken] expires */
    val accessTokenExpirationDate: LocalDateTime
        get() = creationDate.plusSeconds(accessTokenExpiresInSeconds)
    /** The [LocalDateTime] when the [refreshToken] expires */
    val refreshTokenExpirationDate: LocalDateTime
        get() = creationDate.plusSeconds(refreshTokenExpiresInSeconds ?: 0)
}
