/*
 * Groups a subscription request holding a token and an id with a parameterless success marker.
 */
package de.tortanix.push.domain.model

object SubscriptionContracts {
    data class Request(
        val token: String,
        val id: String,
    )

    data object Success
}
