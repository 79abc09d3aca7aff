/*
 * Response body of the create-push call, holding the required id read from JSON "id".
 */
package de.tortanix.push.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

internal data class CreatePushResponseDto(
    @SerializedName("id")
    @Required
    val id: String
) : ApiResponseDto()
