/*
 * Rebuilds domain ingredients from stored ingredient rows, in the order given; the recipe id
 * stored on each row is dropped.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.domain.model.Ingredient

object IngredientEntityMapper {

    fun List<IngredientEntity>.mapToIngredientList(): List<Ingredient> =
        map { it.mapToIngredient() }

    fun IngredientEntity.mapToIngredient(): Ingredient =
        Ingredient(order, name, amount, unit, isGroupItem)
}
