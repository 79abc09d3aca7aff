/*
 * Moves ids between the update request, a plain list and a successful result, with no checks or
 * changes.
 */
package de.tortanix.store.subscription.data.mapper

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts

object UpdateSubscriptionDomainMapper {

    fun StoreSubscriptionContracts.UpdateSubscription.Request.mapToDto(): List<String> = ids

    /**
     * Always succeeds; an empty list gives a success with no ids.
     */
    fun List<String>.mapToSubscriptionResult(): Result<StoreSubscriptionContracts.UpdateSubscription.Success, Error> =
        Result.Success(StoreSubscriptionContracts.UpdateSubscription.Success(this))
}
