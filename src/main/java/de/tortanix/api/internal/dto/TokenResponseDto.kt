/*
 * Response wrapping a single TokenDto under the "token" key, which is marked Required for
 * deserialization.
 */
package de.tortanix.api.internal.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.TokenDto
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

data class TokenResponseDto(
    @Required
    @SerializedName("token")
    val token: TokenDto
) : ApiResponseDto()
