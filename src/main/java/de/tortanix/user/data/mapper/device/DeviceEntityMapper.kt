/*
 * Converts DevicePlatform to and from its integer value; an unmatched integer yields null.
 */
package de.tortanix.user.data.mapper.device

import de.tortanix.user.domain.model.DevicePlatform

object DeviceEntityMapper {
    fun Int.mapToDevicePlatform() = DevicePlatform.entries.firstOrNull { it.value == this }
    fun DevicePlatform.mapToEntity() = this.value
}
