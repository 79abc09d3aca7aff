/*
 * Transaction states, each with a numeric code; Transaction parcels the name instead.
 */
package de.tortanix.wallet.domain.model

enum class TransactionStatus(val value: Int) {
    AUTHORIZED(1),
    COMPLETED(2),
    CANCELLED(3),
    REFUNDED(4),
    PENDING(5);
}
