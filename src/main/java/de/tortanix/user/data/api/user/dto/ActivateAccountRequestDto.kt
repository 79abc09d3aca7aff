/*
 * Request body for account activation, sending code under the JSON key code.
 */
package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

data class ActivateAccountRequestDto(
    @SerializedName("code")
    val code: String,
): ApiRequestDto()
