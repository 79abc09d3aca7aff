/*
 * Moves an item by passing the movement straight to the repository and returning its
 * update-response outcome flow, with no checks or mapping added.
 */
package de.tortanix.shoppinglist.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.ItemMovement
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MoveItemUseCase @Inject constructor(
    private val repository: ShoppingListRepository
) : ObservableOutcomeFlowUseCase<ItemMovement, ItemContracts.UpdateItems.Response>() {

    /**
     * Any failure or progress comes only from the repository's own flow.
     */
    override suspend fun doWork(params: ItemMovement): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>> {
        return repository.moveItem(params)
    }
}
