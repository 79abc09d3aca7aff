/*
 * Image metadata for a cover, read from snake_case JSON keys. Only the image URL is required,
 * while photographer and modification date may be absent.
 */
package de.tortanix.recipe.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

import java.time.LocalDateTime

/**
 * modificationDate is a LocalDateTime, so it carries no time zone.
 */
data class CoverDto(
    @SerializedName("image_url")
    @Required
    val imageUrl: String,

    @SerializedName("photographer")
    val photographer: String? = null,

    @SerializedName("modification_date")
    val modificationDate: LocalDateTime? = null,
) : DataTransferObject()
