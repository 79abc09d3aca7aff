/*
 * Loads items with the request narrowed by the filter taken from the model's current state,
 * logging any thrown exception instead of rethrowing it.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Request
import de.tortanix.data.withFilter
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Failures are logged against sender, or against scope when sender is null.
 */
private suspend fun ItemListViewModel.loadItemsWithState(
    scope: CoroutineScope,
    sender: Any?,
    model: MviViewModel<*, *, *>,
    request: Request,
) = runCatching {
    // A state of another type makes the cast throw, which becomes a failed Result.
    val state = model.state.value as ItemListContract.State
    request.withFilter(state.getFilter())
        .let { getItems(it) }
}.onFailure { it.log(sender ?: scope) }
