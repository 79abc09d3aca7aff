/*
 * Holds one campaign content block whose title, subtitle, text and image URL may each be null.
 */
package de.tortanix.loyalty.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional

/**
 * The text property is read from the JSON key description.
 */
data class ContentDto(
    @SerializedName("title") @Optional val title: String?,
    @SerializedName("subtitle") @Optional val subtitle: String?,
    @SerializedName("description") @Optional val text: String?,
    @SerializedName("image_url") @Optional val imageUrl: String?,
) : DataTransferObject()
