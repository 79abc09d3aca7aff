/*
 * Reports true while either the recipe outcome or the bookmarks outcome is loading, and false only
 * once both have settled.
 */
package de.tortanix.recipe.feature.detail

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.Recipe

internal class RecipeDetailsViewModelLoadingState {
    suspend operator fun invoke(
        recipeOutcome: Outcome<Recipe, Error>,
        bookmarksOutcome: Outcome<List<String>, Error>
    ): Boolean = arrayOf(recipeOutcome, bookmarksOutcome)
        .any { it.isLoading }
}
