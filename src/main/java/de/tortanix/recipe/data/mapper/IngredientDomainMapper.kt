/*
 * Turns domain ingredients into database rows, stamping each one with the id of the recipe it
 * belongs to.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.domain.model.Ingredient

object IngredientDomainMapper {

    fun List<Ingredient>.mapToEntityList(recipeId: String): List<IngredientEntity> =
        map { it.mapToEntity(recipeId) }

    /**
     * The positional order differs from Ingredient's (isGroupItem comes before amount), so check
     * it when editing.
     */
    fun Ingredient.mapToEntity(recipeId: String): IngredientEntity =
        IngredientEntity(recipeId, order, name, isGroupItem, amount, unit)
}
