/*
 * Device platforms, each paired with a fixed integer code.
 */
package de.tortanix.user.domain.model

enum class DevicePlatform(val value: Int) {
    ANDROID(1),
    IOS(2);
}
