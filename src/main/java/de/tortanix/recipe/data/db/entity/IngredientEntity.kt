package de.tortanix.recipe.data.db.entity

import de.tortanix.data.db.entity.DbEntity

/**
 * One ingredient of a recipe, keyed by recipeId and its order in the list. isGroupItem is stored
 * in the groupItem column.
 */
data class IngredientEntity(
    val recipeId: String,
    val order: Int,
    val name: String,
    val isGroupItem: Boolean,
    val amount: Double?,
    val unit: String?,
) : DbEntity()
