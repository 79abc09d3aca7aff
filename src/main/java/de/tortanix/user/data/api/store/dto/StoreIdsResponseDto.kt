/*
 * Response body whose store ids are read from the JSON key favorite_stores, on top of the
 * ApiResponseDto fields.
 */
package de.tortanix.user.data.api.store.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

data class StoreIdsResponseDto(
    @SerializedName("favorite_stores") @Required val ids: List<String>
) : ApiResponseDto()
