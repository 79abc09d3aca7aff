/*
 * Reports a failed category load through the view model's emitError; any other outcome does
 * nothing.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.Category

internal fun RecipeListByCategoryByCategoryViewModel.handleCategoryFailure(
    outcome: Outcome<Category, Error>,
) {
    if (outcome is Outcome.Failure) {
        emitError(outcome.error)
    }
}
