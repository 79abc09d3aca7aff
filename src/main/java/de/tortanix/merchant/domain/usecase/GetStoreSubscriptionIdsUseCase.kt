/*
 * Publishes the subscribed store ids as one flow of outcomes. Repository state changes arrive as
 * successes, while doWork fetches the id list from the repository for an explicit request.
 */
package de.tortanix.merchant.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

class GetStoreSubscriptionIdsUseCase @Inject constructor(private val storeSubscriptionsRepository: StoreSubscriptionsRepository) : ObservableOutcomeFlowUseCase<Request, List<String>>() {
    // Wraps every repository state change as a successful outcome
    private val subscriptions: Flow<Outcome.Success<List<String>>> = storeSubscriptionsRepository.state.mapLatest { Outcome.Success(it) }

    /**
     * merge emits from both sources as values arrive, with no ordering between them, so a state
     * change may come before or after a request's result.
     */
    override val flow: Flow<Outcome<List<String>, Error>> = merge(subscriptions, workerFlow)

    override suspend fun doWork(params: Request): Flow<Outcome<out List<String>, out Error>> {
        return storeSubscriptionsRepository.getIdList(params)
    }
}
