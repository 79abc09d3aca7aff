/*
 * Push platforms for JSON; Gson writes each constant under its serialized name, not its Kotlin
 * name.
 */
package de.tortanix.push.data.api.dto

import com.google.gson.annotations.SerializedName

internal enum class PushPlatformDto {
    @SerializedName("gcm")
    FIREBASE_CLOUD_MESSAGING,
    @SerializedName("apns")
    APPLE_PUSH_NOTIFICATION_SERVICE,
    @SerializedName("URBAN_AIRSHIP")
    AIRSHIP
}
