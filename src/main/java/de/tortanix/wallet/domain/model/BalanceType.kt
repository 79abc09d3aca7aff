/*
 * Two balance kinds, each with an integer code: CURRENCY 0, VIRTUAL 1.
 */
package de.tortanix.wallet.domain.model

enum class BalanceType(val value: Int) {
    CURRENCY(0),
    VIRTUAL(1)
}
