/*
 * Resolves the list id, then relays every outcome the lists repository emits for that id, or emits
 * a single failure if the id can't be resolved.
 */
package de.tortanix.shoppinglist.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.Result
import de.tortanix.data.withId
import de.tortanix.shoppinglist.domain.model.ShoppingList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun AbstractShoppingListRepository.getListInto(
    request: Request,
    collector: FlowCollector<Outcome<ShoppingList, Error>>
) {
    when (val result = getListId()) {
        is Result.Failure -> {
            collector.emit(Outcome.Failure(result.error))
        }

        is Result.Success -> {
            // This path takes no lock and keeps no cache, unlike the item fetch.
            collector.emitAll(listsRepository.getById(request.withId(result.value)))
        }
    }
}
