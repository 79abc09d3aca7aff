/*
 * Request body for registering a device. Gson writes each field under its snake_case key, and
 * platform is ANDROID unless the caller passes another value.
 */
package de.tortanix.api.internal.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DevicePlatformDto
import de.tortanix.api.dto.request.ApiRequestDto

data class RegisterDeviceRequestDto(
    @SerializedName("platform")
    val platform: DevicePlatformDto? = DevicePlatformDto.ANDROID,
    @SerializedName("model")
    val model: String?,
    @SerializedName("os_version")
    val osVersion: String?,
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @SerializedName("device_id")
    val deviceId: String?,
) : ApiRequestDto()
