/*
 * Converts device information between the API DTO, the domain model and database columns, handing
 * platform conversion to the user module's device mappers.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.user.data.mapper.device.DeviceDtoMapper
import de.tortanix.user.data.mapper.device.DeviceEntityMapper
import de.tortanix.wallet.data.api.dto.DeviceInfoDto
import de.tortanix.wallet.data.db.entity.DeviceColumns
import de.tortanix.wallet.domain.model.DeviceInfo

object DeviceMapper {

    /**
     * A null manufacturer from the API is replaced by an empty string, and osVersion is carried
     * into os.
     */
    fun DeviceInfoDto.mapToDevice() = DeviceInfo(
        deviceId = deviceId,
        platform = with(DeviceDtoMapper) { platform.mapToDevicePlatform() },
        model = model,
        os = osVersion,
        manufacturer = manufacturer ?: ""
    )

    /**
     * Returns null when the stored platform cannot be mapped to a device platform, so callers must
     * handle a missing device.
     */
    fun DeviceColumns.mapToDevice() = with(DeviceEntityMapper) { platform.mapToDevicePlatform() }?.let { devicePlatform ->
        DeviceInfo(
            deviceId = deviceId,
            platform = devicePlatform,
            model = model,
            os = os,
            manufacturer = manufacturer
        )
    }

    fun DeviceInfo.mapToEntity() = DeviceColumns(
        deviceId = deviceId,
        manufacturer = manufacturer,
        model = model,
        platform = with(DeviceEntityMapper) { platform.mapToEntity() },
        os = os,
    )
}
