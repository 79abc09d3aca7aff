/*
 * Bundles the device secret and the access and refresh tokens, and treats them as valid only when
 * all three are present and pass their own checks.
 */
package de.tortanix.api.internal.data

import de.tortanix.api.internal.security.DeviceSecret
import de.tortanix.api.internal.security.Token
import de.tortanix.api.internal.security.isValidAndNotExpired

data class AuthData(
    val deviceSecret: DeviceSecret?,
    val accessToken: Token?,
    val refreshToken: Token?,
) {
    fun isValid(): Boolean {
        // A null member makes its `== true` test fail, so any missing credential yields false.
        return accessToken?.isValidAndNotExpired() == true &&
                refreshToken?.isValidAndNotExpired() == true &&
                deviceSecret?.isValid() == true
    }
}
