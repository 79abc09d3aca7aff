/*
 * A subscription result is either a Subscription with its url or NoSubscription.
 */
package de.tortanix.bonial.domain.model.contract

object SubscriptionsContract {

    sealed interface Result {

        data class Subscription(
            val url: String,
        ) : Result

        data object NoSubscription : Result
    }
}
