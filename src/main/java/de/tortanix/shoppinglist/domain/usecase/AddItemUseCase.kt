/*
 * Adapts ObservableOutcomeFlowUseCase to adding one item by passing it straight to
 * ShoppingListRepository.addItem.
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
class AddItemUseCase @Inject constructor(
    private val itemsRepository: ShoppingListRepository
) : ObservableOutcomeFlowUseCase<Item, ItemContracts.UpdateItems.Response>() {

    /**
     * Adds no validation or mapping; whatever the repository flow emits reaches the caller as is.
     */
    override suspend fun doWork(params: Item): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>> {
        return itemsRepository.addItem(params)
    }
}
