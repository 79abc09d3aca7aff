package de.tortanix.recipe.data.db.entity

import de.tortanix.data.db.entity.DbEntity

/**
 * Links a recipe to one of its categories.
 */
data class RecipeHasCategoryEntity(
    val recipeId: String,
    val categoryId: String,
) : DbEntity()
