/*
 * Groups device id, manufacturer, model, platform code and OS string as one value.
 */
package de.tortanix.wallet.data.db.entity

data class DeviceColumns(
    val deviceId: String,
    val manufacturer: String,
    val model: String,
    val platform: Int,
    val os: String
)
