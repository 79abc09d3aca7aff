/*
 * Exposes the repository's item list in two ways: doWork forwards the request-driven outcome flow
 * unchanged, and itemsState observes the list state.
 */
package de.tortanix.shoppinglist.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class GetItemsUseCase @Inject constructor(
    private val repository: ShoppingListRepository
) : ObservableOutcomeFlowUseCase<Request, List<Item>>() {

    override suspend fun doWork(params: Request): Flow<Outcome<List<Item>, Error>> {
        return repository.getItems(params)
    }

    /**
     * Built once when the use case is constructed. Each list is wrapped as a Success, so this flow
     * never carries Failure or Progress.
     */
    val itemsState: Flow<Outcome.Success<List<Item>>> = repository.getItemListState()
        .mapLatest {
            Outcome.Success(it)
        }

}
