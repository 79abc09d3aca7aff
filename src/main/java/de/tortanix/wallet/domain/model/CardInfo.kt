/*
 * Describes a card as an expirable payment method with balance, currency, images and pay-in or
 * pay-out periods. Expiry comes only from validityPeriod, so a card with no validity period never
 * counts as expired.
 */
package de.tortanix.wallet.domain.model

import de.tortanix.model.Expirable
import de.tortanix.model.Period

interface CardInfo : PaymentMethod, Expirable {
    override val code: String
    override val name: String
    val description: String?

    override val type: PaymentMethodType

    val balanceType: BalanceType

    val currency: Currency

    override val logoUrl: String?
    val frontImageUrl: String?
    val backImageUrl: String?
    val printLogoUrl: String?

    val validityPeriod: Period?

    override fun isExpired(): Boolean = validityPeriod?.isExpired() ?: false

    val payInPeriod: Period?
    val payOutPeriod: Period?
    val isCardIssuingAllowed: Boolean
    val maxBalance: Double?
}
