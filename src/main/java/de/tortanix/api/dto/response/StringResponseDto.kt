package de.tortanix.api.dto.response

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.CodeDto
import de.tortanix.data.serialization.Required

/** DTO to represent a response with content as plain string */
data class StringResponseDto(
    @SerializedName("content")
    @Required
    val content: String
) : ApiResponseDto(CodeDto.SUCCESS)
