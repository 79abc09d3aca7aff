/*
 * Pairs a counter with an expiration; isExceeded holds once the counter reaches the limit.
 */
package de.tortanix.wallet.data

import java.time.OffsetDateTime

data class TimeStep(
    val counter: Int,
    val expirationDate: OffsetDateTime
) {

    fun isExceeded(limit: Int) =
        limit <= counter
}
