/*
 * Models the body of the version response: Gson binds each snake_case JSON key to a Kotlin
 * property, and all seven fields are marked Required.
 */
package de.tortanix.version.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

import java.time.LocalDate

/**
 * The JSON keys match VersionDto's, but version_id and version_number map to versionId and
 * versionNumber here; GetVersion names this class as its response type.
 */
data class VersionResponseDto(
        @SerializedName("app_name")
        @Required
        val appName: String,
        @SerializedName("package_id")
        @Required
        val packageId: String,
        @SerializedName("version_id")
        @Required
        val versionId: String,
        @SerializedName("version_number")
        @Required
        val versionNumber: String,
        @SerializedName("version_description")
        @Required
        val description: String,
        @SerializedName("mandatory_update")
        @Required
        val isMandatoryUpdate: Boolean,
        @SerializedName("release_date")
        @Required
        val releaseDate: LocalDate) : ApiResponseDto()
