/*
 * Card operation kinds whose integer codes start at 1, not 0.
 */
package de.tortanix.wallet.domain.model

enum class CardAction(val value: Int) {

    PAY_IN(1),
    PAY_OUT(2),
    REFUND(3)
}
