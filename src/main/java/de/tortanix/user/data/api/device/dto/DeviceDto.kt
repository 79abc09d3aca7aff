/*
 * Describes one device entry of the device list, mapped from JSON keys to properties through the
 * SerializedName annotations.
 */
package de.tortanix.user.data.api.device.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.DevicePlatformDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

import java.time.LocalDateTime

/**
 * Only manufacturer is marked optional and nullable. The JSON key "os" fills osVersion, and
 * "device_id" fills deviceId, which is a separate value from id.
 */
public data class DeviceDto(
    @Required
    @SerializedName("id")
    val id: String,
    @Required
    @SerializedName("device_id")
    val deviceId: String,
    @Required
    @SerializedName("platform")
    val platform: DevicePlatformDto,
    @Required
    @SerializedName("os")
    val osVersion: String,
    @Optional
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @Required
    @SerializedName("model")
    val model: String,
    @Required
    @SerializedName("device_counter")
    val deviceCounter: Int,
    @Required
    @SerializedName("last_active")
    val lastActive: LocalDateTime
) : DataTransferObject()
