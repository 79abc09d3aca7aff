/*
 * Turns a remove-subscription request into an update request and a ready-made success result, both
 * built from mapToDto.
 */
package de.tortanix.store.subscription.data.mapper

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts

object RemoveSubscriptionMapper {

    fun StoreSubscriptionContracts.RemoveSubscription.Request.mapToUpdateRequest(): StoreSubscriptionContracts.UpdateSubscription.Request =
        StoreSubscriptionContracts.UpdateSubscription.Request(
            ids = mapToDto()
        )

    /**
     * Ignores the request and yields an empty list, so the update request and the success result
     * both carry no ids.
     */
    fun StoreSubscriptionContracts.RemoveSubscription.Request.mapToDto(): List<String> = emptyList()

    /**
     * Always returns Result.Success; there is no failure case here.
     */
    fun StoreSubscriptionContracts.RemoveSubscription.Request.mapToUpdateSubscriptionResult(): Result<StoreSubscriptionContracts.UpdateSubscription.Success, Error> =
        Result.Success(
            StoreSubscriptionContracts.UpdateSubscription.Success(
                ids = mapToDto()
            )
        )
}
