/*
 * Supplies a filtered item list from two merged sources: the repository's cache stream, refiltered
 * on each change, and per-request results from getItems.
 */
package de.tortanix.shoppinglist.domain.usecase

import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

/**
 * Use case for obtaining a [List] of [Item]s.
 */
@Suppress("unused")
class SearchItemsUseCase @Inject constructor(
    private val repository: ShoppingListRepository
) : ObservableOutcomeFlowUseCase<FilterRequest<*, Item>, List<Item>>() {

    /**
     * Each cache emission is filtered with paramsState's request, or passed whole when it is null;
     * mapLatest drops an unfinished step once newer data arrives.
     */
    private val itemsState: Flow<Outcome.Success<List<Item>>> =
        repository.getItemListState().mapLatest { itemCache ->
            paramsState.value?.let { filterSort ->
                Outcome.Success(filterSort.filterBy(itemCache))
            } ?: Outcome.Success(itemCache)
        }

    /**
     * Success data is filtered, Failure keeps its error, and Progress filters partial data only
     * when it is non-null.
     */
    override suspend fun doWork(params: FilterRequest<*, Item>): Flow<Outcome<List<Item>, de.tortanix.data.Error>> =
        repository.getItems(params).map { outcome ->
            when (outcome) {
                is Outcome.Success -> Outcome.Success(params.filterBy(outcome.data))
                is Outcome.Failure -> Outcome.Failure(outcome.error)
                is Outcome.Progress -> Outcome.Progress(outcome.data?.let { params.filterBy(it) })
            }
        }

    /**
     * Merge passes emissions from both flows in arrival order, with no priority between them.
     */
    override val flow: Flow<Outcome<List<Item>, de.tortanix.data.Error>> =
        merge(itemsState, workerFlow)
}
