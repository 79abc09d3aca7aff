/*
 * Exposes a batch update of several items through the observable use-case base, using the same
 * response type as the single-item update.
 */
package de.tortanix.shoppinglist.domain.usecase

import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateItemsUseCase @Inject constructor(
    private val repository: ShoppingListRepository
) : ObservableOutcomeFlowUseCase<List<Item>, ItemContracts.UpdateItems.Response>() {
    /**
     * The whole list goes to repository.updateItems in one call, and its flow is returned without
     * mapping or filtering.
     */
    override suspend fun doWork(
        params: List<Item>
    ): Flow<Outcome<ItemContracts.UpdateItems.Response, de.tortanix.data.Error>> = repository.updateItems(params)
}
