/*
 * Request body carrying a one-time password, which Gson writes under the key "otp".
 */
package de.tortanix.user.data.api.mobile.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

internal data class ConfirmMobileRequestDto(
    @SerializedName("otp")
    val otp: String,
) : ApiRequestDto()
