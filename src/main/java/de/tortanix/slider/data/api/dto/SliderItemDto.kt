/*
 * Models one slider entry. Most fields accept a primary JSON key or an alternate one, for example
 * "position" or "order". Only the external link is marked optional and nullable.
 */
package de.tortanix.slider.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * releaseDate holds a date and a time, but expirationDate holds only a date, so the two validity
 * bounds have different precision.
 */
data class SliderItemDto(
    @SerializedName(value = "position", alternate = ["order"]) @Required val order: Int,
    @SerializedName("title") @Required val title: String,
    @SerializedName("image_url") @Required val imageUrl: String,
    @SerializedName(
        value = "external_link",
        alternate = ["url"]
    ) @Optional val url: String?,
    @SerializedName(
        value = "valid_from",
        alternate = ["release_date"]
    ) @Required val releaseDate: LocalDateTime,
    @SerializedName(
        value = "valid_to",
        alternate = ["expiration_date"]
    ) @Required val expirationDate: LocalDate
) : DataTransferObject()
