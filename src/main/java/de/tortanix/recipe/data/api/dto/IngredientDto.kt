/*
 * One ingredient line of a recipe as sent by the backend: a required name, a position, a
 * group-item flag, and an optional amount and unit.
 */
package de.tortanix.recipe.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

/**
 * amount and unit are nullable, so an ingredient may have no quantity; order defaults to 0.
 */
data class IngredientDto(
    @SerializedName("name")
    @Required
    val name: String,

    @SerializedName("order")
    val order: Int = 0,

    @SerializedName("is_group_item")
    val isGroupItem: Boolean = false,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("unit")
    val unit: String? = null,
) : DataTransferObject()
