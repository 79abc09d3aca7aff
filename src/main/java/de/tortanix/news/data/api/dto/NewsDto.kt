/*
 * Describes one news item as the API sends it. Gson maps each JSON key to a property, and the
 * Required and Optional annotations mark which keys the payload must carry.
 */
package de.tortanix.news.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.NameIdDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Each Optional property is nullable. Only regions defaults to null, so every other optional value
 * must be passed when the class is built directly. The key external_link maps to url. Release
 * carries a date and time, while expiration is a date only.
 */
data class NewsDto(
    @field:Required
    @field:SerializedName("id")
    val id: String,
    @field:Required
    @field:SerializedName("title")
    val title: String,
    @field:Optional
    @field:SerializedName("subtitle")
    val subtitle: String?,
    @field:Optional
    @field:SerializedName("description")
    val description: String?,
    @field:Optional
    @field:SerializedName("image_url")
    val imageUrl: String?,
    @field:Optional
    @field:SerializedName("external_link")
    val url: String?,
    @field:Optional
    @field:SerializedName("merchant_id")
    val merchantId: String?,
    @field:Optional
    @field:SerializedName("regions")
    val regions: List<String>? = null,
    @field:Optional
    @field:SerializedName("stores")
    val stores: List<NameIdDto>?,
    @field:Required
    @field:SerializedName("release_date")
    val releaseDate: LocalDateTime,
    @field:Required
    @field:SerializedName("expiration_date")
    val expirationDate: LocalDate
) : DataTransferObject()
