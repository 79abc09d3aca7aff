/*
 * Request body for the subscribe call: push id, locale, handle and platform, each stored under its
 * JSON field name.
 */
package de.tortanix.push.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

internal data class SubscribePushRequestDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("handle")
    val handle: String,
    @SerializedName("platform")
    val platform: PushPlatformDto
) : ApiRequestDto()
