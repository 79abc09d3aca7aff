/*
 * Converts recipe ingredients into shopping-list items and asks the view model to add them. Each
 * outcome the returned flow yields is reported back to the same view model as either an error or
 * an items-added event. Any thrown exception is logged instead of propagated.
 */
package de.tortanix.recipe.feature.detail

import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.recipe.domain.model.Ingredient
import de.tortanix.shoppinglist.feature.IngredientMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun CoroutineScope.performAddIngredientsToShoppingList(
    sender: Any?,
    model: RecipeDetailsViewModel,
    ingredients: List<Ingredient>,
) {
    try {
        // Mapping runs inside the try, so a mapping failure is only logged and nothing reaches the
        // view model.
        val shoppingListItems = ingredients.map { ingredient -> with(IngredientMapper) { ingredient.mapToShoppingListItem() } }
        model.addItemsToShoppingList(shoppingListItems)
            .onEach { outcome ->
                if (outcome is Outcome.Failure) {
                    model.emitError(outcome.error)
                }
            }
            .onEach { outcome ->
                if (outcome is Outcome.Success) {
                    // Sends the whole mapped list on every success outcome, not just the items
                    // from that one outcome.
                    model.emitItemsAdded(shoppingListItems)
                }
            }
            .collect()
    } catch (e: Throwable) {
        // Falls back to the coroutine scope when no sender is given
        e.log(sender ?: this)
    }
}
