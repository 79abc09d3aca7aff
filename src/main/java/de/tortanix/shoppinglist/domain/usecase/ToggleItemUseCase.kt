/*
 * Exposes toggling of a single item through the observable use-case base, handing all of the work
 * to the repository.
 */
package de.tortanix.shoppinglist.domain.usecase

import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ToggleItemUseCase @Inject constructor(
    private val repository: ShoppingListRepository
) : ObservableOutcomeFlowUseCase<Item, ItemContracts.UpdateItems.Response>() {
    /**
     * Passes the item unchanged; the returned flow carries the repository's update response or its
     * error.
     */
    override suspend fun doWork(
        params: Item
    ): Flow<Outcome<ItemContracts.UpdateItems.Response, de.tortanix.data.Error>> = repository.toggleItem(params)
}
