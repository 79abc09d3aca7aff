/*
 * Removes a store subscription. It hands the remove request to the subscriptions repository and
 * returns the repository's flow of outcomes as it is. The result type is the update-subscription
 * success, so removal and update results reach callers in the same shape.
 */
package de.tortanix.merchant.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts
import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UnsubscribeStoreUseCase @Inject constructor(
    private val storeSubscriptionsRepository: StoreSubscriptionsRepository
) : ObservableOutcomeFlowUseCase<StoreSubscriptionContracts.RemoveSubscription.Request,
    StoreSubscriptionContracts.UpdateSubscription.Success>() {

    override suspend fun doWork(
        params: StoreSubscriptionContracts.RemoveSubscription.Request
    ): Flow<Outcome<StoreSubscriptionContracts.UpdateSubscription.Success, Error>> {
        // There is no mapping or error handling here; every emission, failures included, comes
        // straight from the repository.
        return storeSubscriptionsRepository.remove(params)
    }

}
