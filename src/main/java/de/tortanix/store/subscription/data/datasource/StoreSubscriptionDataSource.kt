/*
 * Defines store subscription access as suspend calls returning a Result with an Error on failure:
 * reading the subscribed id list, and adding, removing or updating subscriptions, where each of
 * the three changes reports an UpdateSubscription.Success.
 */
package de.tortanix.store.subscription.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts.AddSubscription
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts.RemoveSubscription
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts.UpdateSubscription

// === Store Subscription ===

interface StoreSubscriptionDataSource {
    suspend fun getIdList(): Result<List<String>, Error>
    suspend fun add(request: AddSubscription.Request): Result<UpdateSubscription.Success, Error>
    suspend fun remove(
        request: RemoveSubscription.Request
    ): Result<UpdateSubscription.Success, Error>

    suspend fun update(
        request: UpdateSubscription.Request
    ): Result<UpdateSubscription.Success, Error>
}
