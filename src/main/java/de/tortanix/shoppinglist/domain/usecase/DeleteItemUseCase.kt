/*
 * Adapts ObservableOutcomeFlowUseCase to deleting one item by forwarding it to
 * ShoppingListRepository.deleteItem.
 */
package de.tortanix.shoppinglist.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The repository is supplied through javax.inject constructor injection.
 */
class DeleteItemUseCase @Inject constructor(
    private val repository: ShoppingListRepository
): ObservableOutcomeFlowUseCase<Item, ItemContracts.UpdateItems.Response>() {
    /**
     * Adds no checks of its own; the repository's flow is returned exactly as emitted.
     */
    override suspend fun doWork(params: Item): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>> {
        return repository.deleteItem(params)
    }
}
