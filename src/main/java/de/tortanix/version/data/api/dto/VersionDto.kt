/*
 * Describes one app version as Gson maps it from JSON, binding each snake_case key to a Kotlin
 * property and marking every field Required. It uses the same JSON keys as VersionResponseDto but
 * extends DataTransferObject rather than ApiResponseDto.
 */
package de.tortanix.version.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

import java.time.LocalDate

data class VersionDto(
        @SerializedName("app_name")
        @Required
        val appName: String,
        @SerializedName("package_id")
        @Required
        val packageId: String,
        @SerializedName("version_id")
        @Required
        val id: String,
        @SerializedName("version_number")
        @Required
        val number: String,
        @SerializedName("version_description")
        @Required
        val description: String,
        @SerializedName("mandatory_update")
        @Required
        val isMandatoryUpdate: Boolean,
        @SerializedName("release_date")
        @Required
        val releaseDate: LocalDate) : DataTransferObject()
