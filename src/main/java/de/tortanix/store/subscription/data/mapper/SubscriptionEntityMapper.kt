/*
 * Wraps an id list directly as an update-subscription success, keeping its order and duplicates as
 * given.
 */
package de.tortanix.store.subscription.data.mapper

import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts

object SubscriptionEntityMapper {

    fun List<String>.mapToUpdateSubscriptionResult(): StoreSubscriptionContracts.UpdateSubscription.Success =
        StoreSubscriptionContracts.UpdateSubscription.Success(ids = this)
}
