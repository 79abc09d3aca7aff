/*
 * Reports a failed recipe-list load through emitError on the view model; other outcomes do
 * nothing.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.Recipe

internal fun RecipeListByCategoryByCategoryViewModel.handleRecipesFailure(
    outcome: Outcome<List<Recipe>, Error>,
) {
    if (outcome is Outcome.Failure) {
        emitError(outcome.error)
    }
}
