/*
 * Maps a domain recipe into its main row and its child rows. The child mappers take the recipe's
 * id so that each ingredient, instruction and category link row points back to it. The highlight
 * row is optional and exists only when a feature window is fully set.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeIsHighlightEntity
import de.tortanix.recipe.domain.model.Recipe

object RecipeDomainMapper {

    fun List<Recipe>.mapToEntityList(): List<RecipeEntity> {
        return map { it.mapToEntity() }
    }

    fun Recipe.mapToEntity(): RecipeEntity {
        // Most fields copy across under the same name, but photographer is stored as
        // imagePhotographer.
        return RecipeEntity(
            id = id,
            name = name,
            teaser = teaser,
            externalUrl = externalUrl,
            servingAttachment = servingAttachment,
            numberOfServings = numberOfServings,
            preparationTime = preparationTime,
            portionStepWide = portionStepWide,
            portionUnit = portionUnit,
            calories = calories,
            imageUrl = imageUrl,
            imagePhotographer = photographer,
            publishingDate = publishingDate,
            filters = filters,
        )
    }

    /**
     * Each ingredient row gets this recipe's id as its owner key.
     */
    fun Recipe.mapToIngredientEntityList(): List<IngredientEntity> {
        return with(IngredientDomainMapper) { ingredients.mapToEntityList(id) }
    }

    fun Recipe.mapToInstructionEntityList(): List<InstructionEntity> {
        return with(InstructionDomainMapper) { instructions.mapToEntityList(id) }
    }

    fun Recipe.mapToRecipeHasCategoryEntityList(): List<RecipeHasCategoryEntity> {
        return with(CategoryDomainMapper) { categories.mapToRecipeHasCategoryEntityList(id) }
    }

    /**
     * Returns null if either bound is missing. For example, featuredFrom set with featuredTo null
     * gives no highlight row.
     */
    fun Recipe.mapToRecipeIsHighlightEntity(): RecipeIsHighlightEntity? {
        // The local variable shadows the nullable property, so the constructor below receives
        // non-null values.
        val featuredFrom = featuredFrom ?: return null
        val featuredTo = featuredTo ?: return null

        return RecipeIsHighlightEntity(
            recipeId = id,
            from = featuredFrom,
            to = featuredTo
        )
    }

}
