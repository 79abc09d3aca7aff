/*
 * Changes a store subscription. It passes the update request to the subscriptions repository and
 * returns the repository's flow of outcomes as it is. It has the same shape as the unsubscribe use
 * case, which also yields this success type.
 */
package de.tortanix.merchant.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts
import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateStoreSubscriptionUseCase @Inject constructor(
    private val storeSubscriptionsRepository: StoreSubscriptionsRepository
) : ObservableOutcomeFlowUseCase<StoreSubscriptionContracts.UpdateSubscription.Request,
    StoreSubscriptionContracts.UpdateSubscription.Success>() {

    override suspend fun doWork(
        params: StoreSubscriptionContracts.UpdateSubscription.Request
    ): Flow<Outcome<StoreSubscriptionContracts.UpdateSubscription.Success, Error>> {
        // Nothing is added to the flow here, so any retries, caching or error translation must
        // come from the repository.
        return storeSubscriptionsRepository.update(params)
    }

}
