/*
 * Turns a recipe Ingredient into a shopping list Item, copying only its name.
 */
package de.tortanix.shoppinglist.feature

import de.tortanix.recipe.domain.model.Ingredient
import de.tortanix.shoppinglist.domain.model.Item

object IngredientMapper {

    fun Ingredient.mapToShoppingListItem(): Item {
        return Item(
            name = name,
        )
    }
}
