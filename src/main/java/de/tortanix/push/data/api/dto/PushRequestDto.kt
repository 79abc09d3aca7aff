/*
 * Request body for the set-push-id call, pairing a push id with its platform.
 */
package de.tortanix.push.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

internal data class PushRequestDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("platform")
    val platform: PushPlatformDto,
) : ApiRequestDto()
