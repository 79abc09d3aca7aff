/*
 * Passes a failed string-list outcome's error to emitError; any other outcome is ignored.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.data.Error
import de.tortanix.data.Outcome

internal fun RecipeListByCategoryByCategoryViewModel.handleStringsFailure(
    outcome: Outcome<List<String>, Error>,
) {
    if (outcome is Outcome.Failure) {
        emitError(outcome.error)
    }
}
