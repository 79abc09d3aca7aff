/*
 * Maps API ingredient objects one to one into domain ingredients, keeping the order of the list.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.api.dto.IngredientDto
import de.tortanix.recipe.domain.model.Ingredient

object IngredientDtoMapper {

    fun List<IngredientDto>.mapToIngredientList(): List<Ingredient> =
        map { it.mapToIngredient() }

    /**
     * Arguments follow Ingredient's positional order, with isGroupItem last.
     */
    fun IngredientDto.mapToIngredient(): Ingredient =
        Ingredient(order, name, amount, unit, isGroupItem)
}
