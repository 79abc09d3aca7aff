/*
 * Maps platform names to constants, accepting the listed alternate spellings on deserialization.
 */
package de.tortanix.api.dto

import com.google.gson.annotations.SerializedName

enum class DevicePlatformDto {
  @SerializedName(value = "ANDROID", alternate = ["Android", "android"]) ANDROID,
  @SerializedName(value = "IOS", alternate = ["ios"]) IOS,
}
