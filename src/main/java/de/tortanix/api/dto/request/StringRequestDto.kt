package de.tortanix.api.dto.request

import com.google.gson.annotations.SerializedName

/** DTO to represent a request with content as plain string */
data class StringRequestDto(
    @SerializedName("content")
    val content: String
) : ApiRequestDto()
