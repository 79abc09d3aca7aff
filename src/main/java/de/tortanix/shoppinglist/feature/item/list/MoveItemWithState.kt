/*
 * Moves an item between two positions of the current list, emitting each failed outcome's error
 * and logging any thrown exception against sender or scope.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun ItemListViewModel.moveItemWithState(
    scope: CoroutineScope,
    sender: Any?,
    model: MviViewModel<*, *, *>,
    from: Int,
    to: Int
) =
    runCatching {
        // A wrong state type throws here and is caught by runCatching.
        val state = model.state.value as ItemListContract.State
        val movement = state.items.asMovement(from, to)
        // collect suspends until the move flow completes, so every outcome is checked before
        // returning.
        move(movement)
            .onEach { if (it is Outcome.Failure) emitError(it.error) }
            .collect()
    }
        .onFailure { it.log(sender ?: scope) }
