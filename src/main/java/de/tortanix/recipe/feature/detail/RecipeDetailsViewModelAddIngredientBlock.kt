/*
 * Maps one ingredient to a shopping-list item and asks the view model to add it, then reacts to
 * each outcome of that flow. A failure is passed to emitError and a success to emitItemAdded.
 * Anything thrown is logged against sender, or against the scope when sender is null.
 */
package de.tortanix.recipe.feature.detail

import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.recipe.domain.model.Ingredient
import de.tortanix.shoppinglist.feature.IngredientMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class RecipeDetailsViewModelAddIngredientBlock(
    private val sender: Any?,
    private val ingredient: Ingredient,
    private val viewModel: RecipeDetailsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val item = with(IngredientMapper) { ingredient.mapToShoppingListItem() }

            // collect() is what runs both onEach handlers. Each outcome passes through both
            // handlers, so a Failure reaches only the first and a Success only the second. Any
            // other outcome, such as loading, triggers neither handler.
            viewModel.addItemToShoppingList(item)
                .onEach { outcome ->
                    if (outcome is Outcome.Failure) {
                        viewModel.emitError(outcome.error)
                    }
                }.onEach { outcome ->
                    if (outcome is Outcome.Success) {
                        val response = outcome.data
                        // The mapped item from this class is emitted, not the response data.
                        viewModel.emitItemAdded(item)
                    }
                }.collect()
        } catch (e: Throwable) {
            // Errors from mapping, from the flow or from collecting end here and are logged, not
            // rethrown.
            e.log(sender ?: scope)
        }
    }
}
