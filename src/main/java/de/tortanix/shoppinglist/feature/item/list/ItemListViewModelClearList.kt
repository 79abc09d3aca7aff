/*
 * Empties the list by handing an empty list to update, sends each failed outcome to emitError, and
 * logs thrown errors.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Outcome
import de.tortanix.log.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun ItemListViewModel.clearList(caller: Any?, scope: CoroutineScope) {
    try {
        update.invoke(emptyList())
            .onEach { outcome ->
                if (outcome is Outcome.Failure) emitError(outcome.error)
            }
            .collect()
    } catch (e: Throwable) {
        // Errors are logged here, not rethrown, so the caller gets no exception.
        e.log(caller ?: scope)
    }
}
