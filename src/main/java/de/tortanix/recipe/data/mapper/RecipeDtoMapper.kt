/*
 * Turns recipe data from the API's response DTOs into domain Recipe objects. A list response is
 * unwrapped to its items and a single response to its recipe, and every path ends in
 * RecipeDto.mapToRecipe. That function hands the nested instructions, ingredients and categories
 * to their own DTO mappers.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.recipe.data.api.dto.RecipeDto
import de.tortanix.recipe.data.api.dto.RecipeResponseDto
import de.tortanix.recipe.data.mapper.CategoryDtoMapper.mapToCategoryList
import de.tortanix.recipe.data.mapper.IngredientDtoMapper.mapToIngredientList
import de.tortanix.recipe.data.mapper.InstructionDtoMapper.mapToInstructionList
import de.tortanix.recipe.domain.model.Recipe

object RecipeDtoMapper {
    /**
     * Only the items of the list wrapper are mapped, so an empty items list gives an empty recipe
     * list.
     */
    fun ListResponseDto<RecipeDto>.mapToRecipeList() = this.items.mapToRecipeList()

    /**
     * Keeps order and count: one Recipe per DTO, in the same positions as the input.
     */
    fun List<RecipeDto>.mapToRecipeList(): List<Recipe> = this.map { it.mapToRecipe() }

    /**
     * Unwraps the single-recipe response and maps its recipe through the same function as list
     * entries.
     */
    fun RecipeResponseDto.mapToRecipe() = this.recipe.mapToRecipe()

    /**
     * The domain id comes from xid. With no cover, imageUrl and photographer are both null.
     * The featured window is copied straight from the DTO.
     */
    fun RecipeDto.mapToRecipe() = Recipe(
        id = this.xid,
        name = this.name,
        imageUrl = this.cover?.imageUrl,
        photographer = this.cover?.photographer,
        teaser = this.teaser,
        instructions = this.instructions.mapToInstructionList(),
        ingredients = this.ingredients.mapToIngredientList(),
        categories = this.categories.mapToCategoryList(),
        externalUrl = this.externalUrl,
        servingAttachment = this.servingAttachment,
        numberOfServings = this.numberOfServings,
        preparationTime = this.preparationTime,
        portionStepWide = this.portionStepWide,
        portionUnit = this.portionUnit,
        calories = this.calories,
        filters = this.filters,
        publishingDate = this.publishingDate,
        featuredFrom = this.featuredFrom,
        featuredTo = this.featuredTo,
    )
}
