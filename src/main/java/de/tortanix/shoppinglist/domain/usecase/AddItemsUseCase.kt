/*
 * Adapts ObservableOutcomeFlowUseCase to adding several items at once by handing the list to
 * ShoppingListRepository.addItems.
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
class AddItemsUseCase @Inject constructor(
    private val itemsRepository: ShoppingListRepository
) : ObservableOutcomeFlowUseCase<List<Item>, ItemContracts.UpdateItems.Response>() {

    /**
     * The list, even an empty one, is forwarded unchanged, and the repository flow is returned
     * without mapping.
     */
    override suspend fun doWork(params: List<Item>): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>> {
        return itemsRepository.addItems(params)
    }
}
