/*
 * Transaction kinds, each with a numeric code that differs from its ordinal.
 */
package de.tortanix.wallet.domain.model

enum class TransactionType(val value: Int) {
    EXTERNAL(1),
    SEPA(10),
    CREDIT_CARD(11),
    LOYALTY_SYSTEM(20);
}
