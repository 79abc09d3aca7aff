/*
 * Streams the list's items into a collector, serving the cached copy when one exists and no sync
 * is forced, otherwise resolving the list id and relaying the items repository's outcomes.
 * Everything runs under the repository's mutex, so concurrent callers wait their turn and a later
 * one can find the cache filled by an earlier fetch.
 */
package de.tortanix.shoppinglist.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.Result
import de.tortanix.data.withId
import de.tortanix.shoppinglist.domain.model.Item
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.withLock

internal suspend fun AbstractShoppingListRepository.getItemsInto(
    request: Request,
    collector: FlowCollector<Outcome<List<Item>, Error>>
) {
    mutex.withLock {
        // Serve the cached items unless a sync is forced.
        if (request.forceSync.not() && _itemListState.value != null) {
            // A cache of null counts as empty, so a fresh fetch starts.
            collector.emit(Outcome.Success(_itemListState.value?.toList().orEmpty()))
        } else {
            when (val result = getListId()) {
                is Result.Failure -> collector.emit(Outcome.Failure(result.error))
                is Result.Success -> {
                    val itemsFlow = itemsRepository.getById(request.withId(result.value))
                        .onEach { updatedList ->
                            if (updatedList is Outcome.Success) {
                                // Only successes replace the cache; failures leave the last good
                                // list in place.
                                _itemListState.value = updatedList.data
                            }
                        }
                    // The mutex stays held until this flow completes, so slow collectors block
                    // other callers.
                    collector.emitAll(itemsFlow)
                }
            }
        }
    }
}
