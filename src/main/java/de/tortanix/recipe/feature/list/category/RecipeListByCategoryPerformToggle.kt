/*
 * Runs a bookmark request on the view model, forwarding each failure outcome as an error and
 * logging any thrown exception instead of propagating it.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.recipe.domain.model.contract.BookmarkContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun CoroutineScope.performToggle(
    sender: Any?,
    model: RecipeListByCategoryByCategoryViewModel,
    request: BookmarkContracts.Request
) {
    try {
        model.bookmark(request)
            .onEach { outcome ->
                if (outcome is Outcome.Failure) {
                    model.emitError(outcome.error)
                }
            }
            .collect()
    } catch (@Suppress("TooGenericExceptionCaught") throwable: Throwable) {
        // Uses the coroutine scope as the log owner when no sender is given.
        throwable.log(sender ?: this)
    }
}
