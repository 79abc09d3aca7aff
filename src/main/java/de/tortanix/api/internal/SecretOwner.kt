package de.tortanix.api.internal

import de.tortanix.api.internal.security.DeviceSecret

/**
 * Owner of the device secret.
 */
interface SecretOwner {
    /**
     * Retrieves the device secret.
     *
     * @return Device secret or null.
     */
    suspend fun getDeviceSecret(): DeviceSecret?
}
