/*
 * Reports whether the user has a store subscription and, if so, the Bonial URL of the first
 * subscribed store. Id lists come from the subscriptions repository on request through doWork and
 * continuously from its state. Both paths go through the same transform, which takes the first id
 * and looks that store up in the stores repository. The state-driven path uses a default load
 * request and is merged with the base class's worker flow.
 */
package de.tortanix.bonial.feature.usecase

import de.tortanix.bonial.domain.model.contract.SubscriptionsContract
import de.tortanix.bonial.feature.web.getBonialUrl
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.withId
import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository
import de.tortanix.merchant.domain.repository.StoresRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

class GetBonialUrlUseCase @Inject constructor(
    private val storeSubscriptionsRepository: StoreSubscriptionsRepository,
    private val storesRepository: StoresRepository
) : ObservableOutcomeFlowUseCase<Request, SubscriptionsContract.Result>() {

    /**
     * Wraps each state value as a success so the repository's live id list can share the request
     * path's transform.
     */
    private val subscriptions = storeSubscriptionsRepository.state.mapLatest { Outcome.Success(it) }

    override val flow: Flow<Outcome<SubscriptionsContract.Result, Error>> = merge(workerFlow, subscriptions.transform(Request.load()))

    override suspend fun doWork(params: Request): Flow<Outcome<SubscriptionsContract.Result, Error>> =
        storeSubscriptionsRepository.getIdList(params).transform(params)

    // Resolves the first subscribed store id into the store's Bonial URL.
    private fun Flow<Outcome<List<String>, Error>>.transform(
        params: Request
    ): Flow<Outcome<SubscriptionsContract.Result, Error>> {
        // Keeps only the first id; an empty list becomes a null id, which later means no
        // subscription.
        val firstOutcomeFlow = mapLatest { outcome ->
            when (outcome) {
                is Outcome.Progress -> Outcome.Progress(outcome.data?.firstOrNull())
                is Outcome.Success -> Outcome.Success(outcome.data.firstOrNull())
                is Outcome.Failure -> Outcome.Failure(outcome.error)
            }
        }
        return flow {
            // Collection is sequential: emitAll suspends this collector until the store flow for
            // one id completes, so a newer id list is handled only after that.
            firstOutcomeFlow.collect { outcome ->
                when (outcome) {
                    is Outcome.Progress -> emit(Outcome.Progress(null))
                    is Outcome.Failure -> emit(Outcome.Failure(outcome.error))
                    is Outcome.Success -> {
                        val id = outcome.data
                        // Example: an empty id list reaches here as null and yields NoSubscription
                        // without querying the stores repository.
                        if (id == null) emit(Outcome.Success(SubscriptionsContract.Result.NoSubscription))
                        else emitAll(getStore(params.withId(id)))
                    }
                }
            }
        }
    }

    private suspend fun getStore(request: RequestById): Flow<Outcome<SubscriptionsContract.Result, Error>> =
        storesRepository.getById(request)
            .map { outcome ->
                when (outcome) {
                    is Outcome.Progress -> Outcome.Progress(null)
                    is Outcome.Failure -> {
                        // A subscribed id whose store no longer exists is reported as no
                        // subscription, not as an error.
                        if (outcome.error is Error.Data.NotFound) Outcome.Success(SubscriptionsContract.Result.NoSubscription)
                        else Outcome.Failure(outcome.error)
                    }
                    is Outcome.Success -> {
                        // A store without a Bonial URL becomes a NotFound failure, which stays a
                        // failure here.
                        outcome.data.getBonialUrl()?.let { url ->
                            Outcome.Success(SubscriptionsContract.Result.Subscription(url))
                        } ?: Outcome.Failure(Error.Data.NotFound)
                    }
                }
            }
}
