/*
 * Describes the JSON shape of one leaflet from the leaflet endpoint, with Gson mapping the
 * snake_case keys onto properties.
 */
package de.tortanix.leaflet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Fields marked Required have non-null types and Optional ones are nullable. The JSON key
 * "regions" fills region and "expiration_date" fills validTo. releaseDate carries a time of day,
 * while validFrom and validTo are plain dates.
 */
data class LeafletDto(
        @SerializedName("id") @Required val id: String,
        @SerializedName("title") @Required val title: String,
        @SerializedName("images") @Required val images: List<String>,
        @SerializedName("number_of_pages") @Optional val numberOfPages: Int?,
        @SerializedName("merchant_id") @Optional val merchantId: String?,
        @SerializedName("regions") @Optional val region: List<String>?,
        @SerializedName("stores") @Optional val stores: List<String>?,
        @SerializedName("release_date") @Required val releaseDate: LocalDateTime,
        @SerializedName("valid_from") @Required val validFrom: LocalDate,
        @SerializedName("expiration_date") @Required val validTo: LocalDate
) : DataTransferObject()
