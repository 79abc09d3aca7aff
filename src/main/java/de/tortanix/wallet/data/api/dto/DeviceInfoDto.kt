package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.DevicePlatformDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * DTO for device info
 */
data class DeviceInfoDto(
    @Required
    @SerializedName("device_id")
    val deviceId: String,

    @Required
    @SerializedName("platform")
    val platform: DevicePlatformDto,

    @Required
    @SerializedName("os")
    val osVersion: String,

    @Required
    @SerializedName("model")
    val model: String,

    @Optional
    @SerializedName("manufacturer")
    val manufacturer: String?
) : DataTransferObject()
