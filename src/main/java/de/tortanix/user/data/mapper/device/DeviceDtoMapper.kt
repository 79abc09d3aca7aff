/*
 * Converts device API responses into domain objects. The list response maps each item through
 * mapToDevice, which maps its platform through mapToDevicePlatform.
 */
package de.tortanix.user.data.mapper.device

import de.tortanix.api.dto.DevicePlatformDto
import de.tortanix.user.data.api.device.dto.DeviceDto
import de.tortanix.user.data.api.device.dto.DeviceListResponseDto
import de.tortanix.user.domain.model.Device
import de.tortanix.user.domain.model.DevicePlatform

object DeviceDtoMapper {
    fun DeviceListResponseDto.mapToDeviceList() = items.map { it.mapToDevice() }

    fun DeviceDto.mapToDevice() = Device(
        id = id,
        deviceId = deviceId,
        platform = platform.mapToDevicePlatform(),
        model = model,
        osVersion = osVersion,
        manufacturer = manufacturer ?: "",
        deviceCounter = deviceCounter,
        lastActive = lastActive,
    )

    /**
     * With no else branch, this when must cover every DevicePlatformDto value, so a new value
     * needs a branch here.
     */
    fun DevicePlatformDto.mapToDevicePlatform() = when (this) {
        DevicePlatformDto.ANDROID -> DevicePlatform.ANDROID
        DevicePlatformDto.IOS -> DevicePlatform.IOS
    }
}
