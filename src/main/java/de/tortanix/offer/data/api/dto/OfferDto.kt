/*
 * Describes one offer as the server's JSON sends it, binding each snake_case key to a Kotlin
 * property through Gson's SerializedName.
 */
package de.tortanix.offer.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.NameIdDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Properties tagged Required are declared non-null and those tagged Optional are nullable. Two
 * property names differ from their keys: external_link is read into url and regions into region.
 * The validity window is plain dates, while the release is a date-time.
 */
data class OfferDto(
    @SerializedName("id") @Required val id: String,
    @SerializedName("title") @Required val title: String,
    @SerializedName("description") @Optional val description: String?,
    @SerializedName("image_url") @Optional val imageUrl: String?,
    @SerializedName("external_link") @Optional val url: String?,
    @SerializedName("merchant_id") @Optional val merchantId: String?,
    @SerializedName("regions") @Optional val region: List<String>?,
    @SerializedName("stores") @Optional val stores: List<NameIdDto>?,
    @SerializedName("release_date") @Required val releaseDate: LocalDateTime,
    @SerializedName("valid_from") @Required val validFrom: LocalDate,
    @SerializedName("valid_to") @Required val validTo: LocalDate,
) : DataTransferObject()
