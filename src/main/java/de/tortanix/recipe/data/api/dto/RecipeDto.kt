/*
 * Holds one recipe as received from the API, with each property bound to its JSON key through
 * SerializedName, so the snake_case wire names stay apart from the Kotlin names. Only id, name and
 * xid carry Required and have no defaults. All other fields are optional: the lists default to
 * empty and the scalars to null.
 */
package de.tortanix.recipe.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required
import java.time.LocalDateTime

/**
 * As a data class, equality and copy cover every constructor property, including the nested
 * instruction, ingredient, category and cover DTOs. Filters is the only list that is nullable
 * rather than defaulting to empty, so callers must tell null apart from an empty list.
 */
data class RecipeDto(
        @SerializedName("id")
        @Required
        val id: String,
        @SerializedName("name")
        @Required
        val name: String,
        @SerializedName("xid")
        @Required
        val xid: String,
        @SerializedName("teaser_text")
        val teaser: String? = null,
        @SerializedName("preparation_instructions")
        val instructions: List<InstructionDto> = listOf(),
        @SerializedName("ingredients")
        val ingredients: List<IngredientDto> = listOf(),
        @SerializedName("categories")
        val categories: List<CategoryDto> = listOf(),
        @SerializedName("external_url")
        val externalUrl: String? = null,
        @SerializedName("serving_attachment")
        val servingAttachment: String? = null,
        @SerializedName("number_of_servings")
        val numberOfServings: Int? = null,
        @SerializedName("preparation_time")
        val preparationTime: Int? = null,
        @SerializedName("portion_step_wide")
        val portionStepWide: Double? = null,
        @SerializedName("portion_unit")
        val portionUnit: String? = null,
        @SerializedName("calories")
        val calories: Int? = null,
        @SerializedName("filters")
        val filters: List<String>? = null,
        @SerializedName("cover")
        val cover: CoverDto? = null,
        @SerializedName("publishing_date")
        val publishingDate: LocalDateTime? = null,
        @SerializedName("featured_from")
        val featuredFrom: LocalDateTime? = null,
        @SerializedName("featured_to")
        val featuredTo: LocalDateTime? = null) : DataTransferObject()
