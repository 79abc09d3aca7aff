/*
 * Request body for confirmation, carrying the code serialized under the key "code".
 */
package de.tortanix.user.data.api.email.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

data class ConfirmEmailRequestDto(
    @SerializedName("code")
    val code: String
) : ApiRequestDto()
