/*
 * Turns domain categories into database rows: rows for the category table itself, and link rows
 * that tie each category to a given recipe id.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity
import de.tortanix.recipe.domain.model.Category

object CategoryDomainMapper {

    fun List<Category>.mapToEntityList(): List<RecipeCategoryEntity> =
        map { it.mapToEntity() }

    /**
     * Arguments are positional, so they must follow RecipeCategoryEntity's constructor order.
     */
    fun Category.mapToEntity() =
        RecipeCategoryEntity(id, name, imageUrl, imagePhotographer)

    /**
     * Every category is linked to the same recipeId; a category listed twice yields two identical
     * link rows.
     */
    fun List<Category>.mapToRecipeHasCategoryEntityList(recipeId: String) =
        map { it.mapToRecipeHasCategoryEntity(recipeId) }

    fun Category.mapToRecipeHasCategoryEntity(recipeId: String): RecipeHasCategoryEntity =
        RecipeHasCategoryEntity(
            recipeId = recipeId,
            categoryId = id,
        )
}
