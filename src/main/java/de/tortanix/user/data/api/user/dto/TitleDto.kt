package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

/**
 * An academic title offered by the settings; customers refer to it by id.
 */
data class TitleDto(
    @SerializedName("id")
    @Required
    val id: String,
    @SerializedName("text")
    @Required
    val text: String,
) : DataTransferObject()
