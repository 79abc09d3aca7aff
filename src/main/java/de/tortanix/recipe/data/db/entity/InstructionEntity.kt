package de.tortanix.recipe.data.db.entity

import de.tortanix.data.db.entity.DbEntity

/**
 * One preparation step of a recipe, keyed by recipeId and its order.
 */
data class InstructionEntity(
    val recipeId: String,
    val order: Int,
    val text: String,
) : DbEntity()
