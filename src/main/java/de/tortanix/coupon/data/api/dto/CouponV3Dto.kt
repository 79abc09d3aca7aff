/*
 * Holds one coupon from the API as a Gson-mapped data class extending DataTransferObject. Each
 * property is tied to a snake_case JSON key through @SerializedName. Fields marked @Required have
 * non-null types, while the two quantity fields are @Optional and nullable.
 */
package de.tortanix.coupon.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.NameIdDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import java.time.OffsetDateTime

data class CouponV3Dto(
    @SerializedName("id")
    @Required
    val id: String,

    @SerializedName("code")
    @Required
    val code: String,

    @SerializedName("title")
    @Required
    val title: String,

    @SerializedName("description")
    @Required
    val description: String,

    @SerializedName("discount")
    @Required
    val discount: String,

    @SerializedName("original_price")
    @Required
    val originalPrice: String,

    @SerializedName("discount_price")
    @Required
    val discountPrice: String,

    @SerializedName("image_url")
    @Required
    val imageUrl: String,

    @SerializedName("thumbnail_url")
    @Required
    val thumbnailUrl: String,

    @SerializedName("merchants")
    @Required
    val merchants: List<NameIdDto>,

    @SerializedName("regions")
    @Required
    val regions: List<NameIdDto>,

    @SerializedName("stores")
    @Required
    val stores: List<NameIdDto>,

    @SerializedName("release_date")
    @Required
    val releaseDate: OffsetDateTime,

    @SerializedName("valid_from")
    @Required
    val validFrom: OffsetDateTime,

    @SerializedName("valid_to")
    @Required
    val validTo: OffsetDateTime,

    @SerializedName("order")
    @Required
    val order: Int,

    @SerializedName("personalized")
    @Required
    val personalized: Boolean,

    @SerializedName("status")
    @Required
    val status: CouponStatusDto,

    @SerializedName("quantity")
    @Optional
    val quantity: Int?,

    @SerializedName("original_quantity")
    @Optional
    val originalQuantity: Int?,
) : DataTransferObject()
