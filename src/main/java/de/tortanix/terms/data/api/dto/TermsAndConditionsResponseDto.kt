/*
 * Carries the terms payload from the API: id, text and release date, with the JSON field "created"
 * filling releaseDate and each field marked required.
 */
package de.tortanix.terms.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required
import java.time.LocalDateTime

data class TermsAndConditionsResponseDto(
    @SerializedName("id") @Required val id: String,
    @SerializedName("text") @Required val text: String,
    @SerializedName("created") @Required val releaseDate: LocalDateTime,
) : ApiResponseDto()
