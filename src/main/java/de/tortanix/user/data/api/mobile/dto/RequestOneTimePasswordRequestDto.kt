/*
 * Request body naming the purpose of a one-time password, written under the key "purpose".
 */
package de.tortanix.user.data.api.mobile.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

internal data class RequestOneTimePasswordRequestDto(
    @SerializedName("purpose")
    val purpose: String,
) : ApiRequestDto()
