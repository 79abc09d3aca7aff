/*
 * Turns a flow of loaded item lists into a flow of update outcomes. Load failures and progress are
 * passed straight on, and each successful load is edited by the caller's callback before being
 * saved through the repository.
 */
package de.tortanix.shoppinglist.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Applies [modify] to a mutable copy of each loaded list on the default dispatcher
// and emits the outcome of saving the modified items.
suspend fun modifyListTransform(
    collector: FlowCollector<Outcome<ItemContracts.UpdateItems.Response, Error>>,
    transform: Flow<Outcome<List<Item>, Error>>,
    repository: AbstractShoppingListRepository,
    modify: suspend (MutableList<Item>) -> Unit
) {
    // Collection is sequential, so the update flow for one list is drained by emitAll before the
    // next upstream value is handled.
    transform.collect {
        when (it) {
            is Outcome.Success -> {
                // The copy lets modify add, remove or reorder entries without altering the list
                // inside the received Outcome.
                val items = it.data.toMutableList()

                withContext(Dispatchers.Default) {
                    modify(items)
                }

                // Success and Failure are rewrapped to fit the collector's type, and any Progress
                // payload from updateItems is replaced with null.
                collector.emitAll(
                    repository.updateItems(items).map { updateOutcome ->
                        when (updateOutcome) {
                            is Outcome.Success -> Outcome.Success(updateOutcome.data)
                            is Outcome.Failure -> Outcome.Failure(updateOutcome.error)
                            is Outcome.Progress -> Outcome.Progress(null)
                        }
                    }
                )
            }
            is Outcome.Failure ->
                collector.emit(Outcome.Failure(it.error))
            is Outcome.Progress ->
                collector.emit(Outcome.Progress(null))
        }
    }
}
