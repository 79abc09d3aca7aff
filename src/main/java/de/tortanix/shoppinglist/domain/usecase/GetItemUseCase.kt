/*
 * Finds one item by id within the repository's item-list flow. Each list outcome from upstream
 * becomes exactly one single-item outcome, so the result updates whenever the list does.
 */
package de.tortanix.shoppinglist.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class GetItemUseCase @Inject constructor(
    private val repository: ShoppingListRepository
) : ObservableOutcomeFlowUseCase<RequestById, Item>() {
    override suspend fun doWork(params: RequestById): Flow<Outcome<Item, Error>> {
        return repository.getItems(params)
            .transform {
                when(it) {
                    is Outcome.Success -> {
                        // The match ignores letter case and takes the first hit, so with ids "Ab"
                        // then "ab" in the list, searching "AB" returns "Ab".
                        val item = it.data.find { item -> item.id.equals(params.id, true) }
                        item?.let {
                            return@transform emit(Outcome.Success(it))
                        }  ?: run {
                            // A list that loads fine but lacks the id becomes NotFound; a later
                            // emission that contains it still yields Success.
                            emit(Outcome.Failure(Error.Data.NotFound))
                        }
                    }
                    is Outcome.Failure -> emit(Outcome.Failure(it.error))
                    is Outcome.Progress -> emit(Outcome.Progress(null))
                }
            }
    }
}
