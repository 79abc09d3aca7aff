/*
 * Request body for accepting terms; Gson writes id and timeAccepted under the JSON keys id and
 * time_accepted, both marked Required.
 */
package de.tortanix.user.data.api.terms.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto
import de.tortanix.data.serialization.Required

import java.time.LocalDateTime

data class AcceptTermsRequestDto(
    @SerializedName("id")
    @Required
    val id: String,

    @SerializedName("time_accepted")
    @Required
    val timeAccepted: LocalDateTime
): ApiRequestDto()
