package de.tortanix.recipe.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import java.time.LocalDateTime

/**
 * Marks one recipe as highlighted for the window bounded by from and to.
 */
data class RecipeIsHighlightEntity(
    val recipeId: String,
    val from: LocalDateTime,
    val to: LocalDateTime,
) : DbEntity()
