/*
 * Adds a store subscription by handing the add-subscription request straight to the subscriptions
 * repository and returning that repository's outcome flow unchanged.
 */
package de.tortanix.merchant.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts
import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubscribeStoreUseCase @Inject constructor(
    private val storeSubscriptionsRepository: StoreSubscriptionsRepository,
) : ObservableOutcomeFlowUseCase<StoreSubscriptionContracts.AddSubscription.Request, StoreSubscriptionContracts.UpdateSubscription.Success>() {

    /**
     * The success type is the update-subscription contract rather than an add-specific one,
     * because the repository's add returns that type directly.
     */
    override suspend fun doWork(
        params: StoreSubscriptionContracts.AddSubscription.Request,
    ): Flow<Outcome<StoreSubscriptionContracts.UpdateSubscription.Success, Error>> =
        storeSubscriptionsRepository.add(params)
}
