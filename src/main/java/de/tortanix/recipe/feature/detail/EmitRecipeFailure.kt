/*
 * Reports a failed recipe outcome's error to the view model; other outcomes are ignored.
 */
package de.tortanix.recipe.feature.detail

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.Recipe

fun Outcome<Recipe, Error>.emitRecipeFailure(viewModel: RecipeDetailsViewModel) {
    if (this is Outcome.Failure) {
        viewModel.emitError(error)
    }
}
