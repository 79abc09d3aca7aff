/*
 * Sends a bookmark request to the view model and forwards only failure outcomes to its error
 * channel. Success produces no event, and exceptions are logged rather than rethrown.
 */
package de.tortanix.recipe.feature.detail

import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.recipe.domain.model.contract.BookmarkContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun CoroutineScope.performToggle(
    sender: Any?,
    model: RecipeDetailsViewModel,
    request: BookmarkContracts.Request,
) {
    try {
        // Nothing runs until the trailing collect(), which suspends this function until the flow
        // completes.
        model.bookmark(request)
            .onEach { outcome ->
                if(outcome is Outcome.Failure) {
                    model.emitError(outcome.error)
                }
            }
            .collect()
    } catch(e: Throwable) {
        // Falls back to the coroutine scope when no sender is given
        e.log(sender ?: this)
    }
}
