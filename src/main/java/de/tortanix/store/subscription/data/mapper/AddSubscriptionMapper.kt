/*
 * Turns an add-subscription request into the id list and update request used by the shared update
 * path.
 */
package de.tortanix.store.subscription.data.mapper

import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts

object AddSubscriptionMapper {

    fun StoreSubscriptionContracts.AddSubscription.Request.mapToUpdateRequest(): StoreSubscriptionContracts.UpdateSubscription.Request =
        StoreSubscriptionContracts.UpdateSubscription.Request(
            ids = mapToDto()
        )

    /**
     * Wraps the single id, so the update carries exactly one entry.
     */
    fun StoreSubscriptionContracts.AddSubscription.Request.mapToDto(): List<String> = listOf(id)
}
