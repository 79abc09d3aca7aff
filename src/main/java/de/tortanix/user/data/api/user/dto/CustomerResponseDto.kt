/*
 * Wraps one customer under the JSON key "customer" in a type extending ApiResponseDto.
 */
package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

data class CustomerResponseDto(
    @SerializedName("customer")
    @Required
    val customer: CustomerDto
) : ApiResponseDto()
