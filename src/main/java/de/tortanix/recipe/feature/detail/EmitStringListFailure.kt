/*
 * Forwards a failed string-list outcome's error to the view model; other outcomes do nothing.
 */
package de.tortanix.recipe.feature.detail

import de.tortanix.data.Error
import de.tortanix.data.Outcome

fun Outcome<List<String>, Error>.emitStringListFailure(viewModel: RecipeDetailsViewModel) {
    if (this is Outcome.Failure) {
        viewModel.emitError(error)
    }
}
