/*
 * Builds domain Recipe objects from database rows. A RecipeDetailsResult carries the recipe row
 * together with its related instructions, ingredients, categories and highlight. Those related
 * rows are mapped by their own entity mappers and passed into RecipeEntity.mapToRecipe. That
 * function can also be called on a bare RecipeEntity, where its defaults supply the missing parts.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.db.RecipeDetailsResult
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeIsHighlightEntity
import de.tortanix.recipe.data.mapper.CategoryEntityMapper.mapToCategoryList
import de.tortanix.recipe.data.mapper.IngredientEntityMapper.mapToIngredientList
import de.tortanix.recipe.data.mapper.InstructionEntityMapper.mapToInstructionList
import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.domain.model.Ingredient
import de.tortanix.recipe.domain.model.Instruction
import de.tortanix.recipe.domain.model.Recipe

object RecipeEntityMapper {
    /**
     * Maps each result in order; an empty input gives an empty list.
     */
    fun List<RecipeDetailsResult>.mapToRecipeList() = this.map { it.mapToRecipe() }

    /**
     * featuredFrom and featuredTo come only from the highlight passed here, never from the recipe
     * row; a result without a highlight yields null for both.
     */
    fun RecipeDetailsResult.mapToRecipe() = this.recipe.mapToRecipe(
        instructions = this.instructions.mapToInstructionList(),
        ingredients = this.ingredients.mapToIngredientList(),
        categories = this.categories.mapToCategoryList(),
        featured = this.highlight,
    )

    /**
     * Example: entity.mapToRecipe() with no arguments gives a Recipe with empty instructions,
     * ingredients and categories and null featuredFrom and featuredTo, while the photographer
     * field is filled from imagePhotographer.
     */
    fun RecipeEntity.mapToRecipe(
        instructions: List<Instruction> = emptyList(),
        ingredients: List<Ingredient> = emptyList(),
        categories: List<Category> = emptyList(),
        featured: RecipeIsHighlightEntity? = null,
    ) = Recipe(
        id = this.id,
        name = this.name,
        imageUrl = this.imageUrl,
        photographer = this.imagePhotographer,
        teaser = this.teaser,
        instructions = instructions,
        ingredients = ingredients,
        categories = categories,
        externalUrl = this.externalUrl,
        servingAttachment = this.servingAttachment,
        numberOfServings = this.numberOfServings,
        preparationTime = this.preparationTime,
        portionStepWide = this.portionStepWide,
        portionUnit = this.portionUnit,
        calories = this.calories,
        filters = this.filters,
        publishingDate = this.publishingDate,
        featuredFrom = featured?.from,
        featuredTo = featured?.to,
    )
}
