/*
 * Wraps the device list response, exposing the "devices" array as the items of
 * AbstractListResponseDto.
 */
package de.tortanix.user.data.api.device.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.AbstractListResponseDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * maxNumberOfDevices stays null when Gson finds no "maximum_number_of_devices" value.
 */
public data class DeviceListResponseDto(
    @Required
    @SerializedName("devices")
    override val items: List<DeviceDto>,
    @Optional
    @SerializedName("maximum_number_of_devices")
    val maxNumberOfDevices: Int?,
    @Optional
    @SerializedName("limited_number_of_devices")
    val isLimitedNumberOfDevices: Boolean
) : AbstractListResponseDto<DeviceDto>()
