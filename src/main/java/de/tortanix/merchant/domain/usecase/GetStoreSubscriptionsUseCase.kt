/*
 * Exposes the subscribed stores as a flow of outcomes, built from the subscription id list and the
 * full store list. A standing flow reacts to each change in the repository's id state, and doWork
 * fetches the id list on demand with the caller's request. Both flows are merged with the base
 * class's workerFlow. Each successful id list triggers a store list fetch, which is then filtered
 * down to those ids.
 */
package de.tortanix.merchant.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.merchant.domain.model.Store
import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository
import de.tortanix.merchant.domain.repository.StoresRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

@OptIn(ExperimentalCoroutinesApi::class)
class GetStoreSubscriptionsUseCase @Inject constructor(
    private val storeSubscriptionsRepository: StoreSubscriptionsRepository,
    private val storesRepository: StoresRepository,
) : ObservableOutcomeFlowUseCase<Request, List<Store>>() {

    /**
     * Every id state change is resolved with Request.load(), whatever request a caller passed to
     * doWork.
     */
    private val subscriptions: Flow<Outcome<List<Store>, Error>> =
        storeSubscriptionsRepository
            .state
            .mapLatest { ids -> Outcome.Success(ids) }
            .asStoreListFlow(Request.load())

    override val flow: Flow<Outcome<List<Store>, Error>> =
        merge(subscriptions, workerFlow)

    override suspend fun doWork(params: Request): Flow<Outcome<List<Store>, Error>> =
        storeSubscriptionsRepository.getIdList(params).asStoreListFlow(params)

    // Resolves the subscribed store ids into the matching stores; progress carries no data.
    private fun Flow<Outcome<List<String>, Error>>.asStoreListFlow(
        params: Request,
    ): Flow<Outcome<List<Store>, Error>> = flow {
        // Collection is sequential: emitAll suspends until the store flow for one id list
        // completes, so a later outcome is handled only after that.
        this@asStoreListFlow.collect { outcome ->
            when (outcome) {
                is Outcome.Success -> emitAll(getStores(params, outcome.data))
                is Outcome.Failure -> emit(Outcome.Failure(outcome.error))
                is Outcome.Progress -> emit(Outcome.Progress(null))
            }
        }
    }

    /**
     * For example, ids ["a","c"] with stores a, b and c yields a and c; partial progress data is
     * filtered the same way, and null stays null.
     */
    private suspend fun getStores(params: Request, ids: List<String>): Flow<Outcome<List<Store>, Error>> =
        storesRepository
            .getList(params)
            .mapLatest { outcome ->
                when (outcome) {
                    is Outcome.Success -> Outcome.Success(outcome.data.filter { store -> ids.contains(store.id) })
                    is Outcome.Failure -> Outcome.Failure(outcome.error)
                    is Outcome.Progress -> Outcome.Progress(outcome.data?.filter { store -> ids.contains(store.id) })
                }
            }
}
