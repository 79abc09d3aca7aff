/*
 * Updates a list's items by first resolving the list id from the repository. On success it records
 * the new item state, then streams the items repository's update outcomes to the collector. A
 * failed id lookup emits a single failure and leaves the item state untouched.
 */
package de.tortanix.shoppinglist.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class UpdateItemsBlock(
        private val repository: AbstractShoppingListRepository,
        private val items: List<Item>
) {
    suspend operator fun invoke(
            collector: FlowCollector<Outcome<ItemContracts.UpdateItems.Response, Error>>
    ) =
            when (val listId = repository.getListId()) {
                is Result.Success -> {
                    // The stored item state changes before the update flow is collected.
                    repository.updateItemListState(items)
                    // emitAll suspends until the update flow completes and forwards each outcome
                    // unchanged.
                    collector.emitAll(
                            repository.itemsRepository
                                    .update(ItemContracts.UpdateItems.Request(listId.value, items))
                    )
                }
                is Result.Failure ->
                    collector.emit(Outcome.Failure(listId.error))
            }
}
