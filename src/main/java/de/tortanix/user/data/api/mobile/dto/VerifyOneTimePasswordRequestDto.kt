/*
 * Request body sending a one-time password together with its purpose, under the keys "otp" and
 * "purpose".
 */
package de.tortanix.user.data.api.mobile.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

internal data class VerifyOneTimePasswordRequestDto(
    @SerializedName("otp")
    val otp: String,
    @SerializedName("purpose")
    val purpose: String,
) : ApiRequestDto()
