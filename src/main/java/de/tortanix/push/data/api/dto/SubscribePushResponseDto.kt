/*
 * Response to the subscribe call, with id and handle both marked with the Required annotation.
 */
package de.tortanix.push.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

internal data class SubscribePushResponseDto(
    @SerializedName("id")
    @Required
    val id: String,

    @SerializedName("handle")
    @Required
    val handle: String
) : ApiResponseDto()
