/*
 * Gson-mapped shape of an offer as received from the API, with each JSON key set by
 * SerializedName. Only name is marked Required and is non-null. Every other field is Optional and
 * nullable, so consumers must handle null. Prices are nested PriceDto objects, and the validity
 * bounds are typed as OffsetDateTime.
 */
package de.tortanix.bonial.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import java.time.OffsetDateTime

/**
 * image_url is the only snake_case key, so imageUrl is the one field whose Kotlin name differs
 * from its JSON key.
 */
data class OfferDto(

    @SerializedName("name")
    @Required
    val name: String,

    @SerializedName("id")
    @Optional
    val id: String?,

    @SerializedName("brandName")
    @Optional
    val brandName: String?,

    @SerializedName("description")
    @Optional
    val description: String?,

    @SerializedName("salesPrice")
    @Optional
    val salesPrice: PriceDto?,

    @SerializedName("originalPrice")
    @Optional
    val originalPrice: PriceDto?,

    @SerializedName("validFrom")
    @Optional
    val validFrom: OffsetDateTime?,

    @SerializedName("validUntil")
    @Optional
    val validUntil: OffsetDateTime?,

    @SerializedName("source")
    @Optional
    val source: String?,

    @SerializedName("category")
    @Optional
    val category: String?,

    @SerializedName("image_url")
    @Optional
    val imageUrl: String?,

    ) : DataTransferObject()
