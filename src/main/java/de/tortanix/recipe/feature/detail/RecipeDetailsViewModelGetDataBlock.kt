/*
 * Loads the detail screen's data from the current MVI state. A recipe id is required, then
 * bookmarks are fetched, then the recipe for that id.
 */
package de.tortanix.recipe.feature.detail

import de.tortanix.data.Error
import de.tortanix.data.Request
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import kotlinx.coroutines.CoroutineScope

internal class RecipeDetailsViewModelGetDataBlock(
    private val sender: Any?,
    private val modelState: MviViewModel<RecipeDetailsContract.State, RecipeDetailsContract.Effect, RecipeDetailsContract.Action>,
    private val viewModel: RecipeDetailsViewModel,
    private val request: Request
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // State is read once, so changes made during the loads don't affect this run.
            val state = modelState.state.value

            // Without an id, neither bookmarks nor the recipe are requested.
            if (state.id == null) {
                viewModel.emitError(Error.IllegalState())
                return
            }

            viewModel.getBookmarks(request)

            // The inner catch keeps a getRecipe failure local. If getBookmarks throws, the outer
            // catch handles it and getRecipe is never called.
            try {
                viewModel.getRecipe(request.withId(state.id))
            } catch (e: Throwable) {
                e.log(sender ?: scope)
            }
        } catch (e: Throwable) {
            e.log(sender ?: scope)
        }
    }
}
