package de.tortanix.recipe.data.db.entity

import de.tortanix.data.db.entity.DbEntity

/**
 * A row here marks the recipe with this id as bookmarked.
 */
data class RecipeBookmarkEntity(
    val recipeId: String,
) : DbEntity()
