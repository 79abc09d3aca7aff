/*
 * Wraps a single RecipeDto under the JSON key recipe, marked Required, as an API response body.
 */
package de.tortanix.recipe.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required

data class RecipeResponseDto(
        @SerializedName("recipe")
        @Required
        val recipe: RecipeDto) : ApiResponseDto()
