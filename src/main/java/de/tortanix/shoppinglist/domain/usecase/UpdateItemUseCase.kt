/*
 * Exposes an update of one item through the observable use-case base, with the repository doing
 * the work.
 */
package de.tortanix.shoppinglist.domain.usecase

import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateItemUseCase @Inject constructor(
    private val repository: ShoppingListRepository
) : ObservableOutcomeFlowUseCase<Item, ItemContracts.UpdateItems.Response>() {
    /**
     * Returns the flow from repository.updateItem as is, so its outcomes and errors reach callers
     * without mapping.
     */
    override suspend fun doWork(
        params: Item
    ): Flow<Outcome<ItemContracts.UpdateItems.Response, de.tortanix.data.Error>> = repository.updateItem(params)
}
