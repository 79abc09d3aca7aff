package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto
import de.tortanix.api.internal.security.SecretGenerator

/**
 * Either username and password or the token of an earlier login that exceeded the device limit.
 * The desired secret becomes this device's secret once the login succeeds.
 */
data class LoginRequestDto(
    @SerializedName("username")
    val username: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("desired_secret")
    val desiredSecret: String = SecretGenerator.generate(),
) : ApiRequestDto() {

    // Leaves the password and the secret out of the string form
    override fun toString(): String = "LoginRequestDto(username=$username)"
}
