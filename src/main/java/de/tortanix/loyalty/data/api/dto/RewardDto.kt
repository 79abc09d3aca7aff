/*
 * Describes one reward a campaign offers, with its PLU codes, original and discounted prices and
 * the points it costs.
 */
package de.tortanix.loyalty.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * Prices are parsed as Double and pointsCost as Int, and description is the only field marked
 * Optional.
 */
data class RewardDto(
    @SerializedName("id") @Required val id: String,
    @SerializedName("title") @Required val title: String,
    @SerializedName("description") @Optional val description: String?,
    @SerializedName("image_url") @Required val imageUrl: String?,
    @SerializedName("plu_codes") @Required val pluCodes: List<String>,
    @SerializedName("original_price") @Required val originalPrice: Double,
    @SerializedName("discount_price") @Required val discountPrice: Double,
    @SerializedName("points_cost") @Required val pointsCost: Int,
): DataTransferObject()
