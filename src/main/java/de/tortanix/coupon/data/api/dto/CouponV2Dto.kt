/*
 * Describes one coupon as Gson reads it from JSON, binding the snake_case keys to camelCase
 * properties through SerializedName, with the JSON key name filling title. Fields marked Required
 * are non-null Kotlin types and fields marked Optional are nullable. Gson sets fields reflectively
 * and does not check Kotlin nullability on its own.
 */
package de.tortanix.coupon.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.NameIdDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * As a data class, it compares and hashes by all fourteen properties, including the regions and
 * stores lists. Gson has no built-in adapter for LocalDate or LocalDateTime, so the Gson instance
 * that reads releaseDate, validFrom and validTo needs adapters for those types.
 */
data class CouponV2Dto (
        @field:[SerializedName("id") Required]
        val id: String,

        @field:[SerializedName("name") Required]
        val title: String,

        @field:[SerializedName("description") Optional]
        val description: String?,

        @field:[SerializedName("code") Required]
        val code: String,

        @field:[SerializedName("preview_image_url") Required]
        val previewImageUrl: String,

        @field:[SerializedName("detail_image_url") Required]
        val detailImageUrl: String,

        @field:[SerializedName("merchant_id") Optional]
        val merchantId: String?,

        @field:[SerializedName("regions") Optional]
        val regions: List<String>?,

        @field:[SerializedName("stores") Optional]
        val stores: List<NameIdDto>?,

        @field:[SerializedName("order") Optional]
        val order: Int?,

        @field:[SerializedName("personalized") Optional]
        val personalized: Boolean?,

        @field:[SerializedName("release_date") Required]
        val releaseDate: LocalDateTime,

        @field:[SerializedName("valid_from") Required]
        val validFrom: LocalDate,

        @field:[SerializedName("valid_to") Required]
        val validTo: LocalDate
) : DataTransferObject()
