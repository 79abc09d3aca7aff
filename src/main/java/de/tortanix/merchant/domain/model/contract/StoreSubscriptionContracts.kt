/*
 * Holds request and result types for subscription changes: update carries a full list of ids,
 * while add and remove carry one id each.
 */
package de.tortanix.merchant.domain.model.contract

object StoreSubscriptionContracts {

    object UpdateSubscription {
        data class Request(val ids: List<String>)
        data class Success(val ids: List<String>)

        interface Error: de.tortanix.data.Error
    }

    object AddSubscription {
        data class Request(val id: String,)
    }

    object RemoveSubscription {
        data class Request(val id: String,)
    }
}
