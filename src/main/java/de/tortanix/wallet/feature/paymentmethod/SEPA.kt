/*
 * Resolves the EUR code to a Currency once, when the object first initialises; the !! throws if
 * the mapper returns null.
 */
package de.tortanix.wallet.feature.paymentmethod

import de.tortanix.wallet.data.mapper.CurrencyMapper
import de.tortanix.wallet.domain.model.Currency

object SEPA {
    const val CURRENCY_CODE = "EUR"
    val currency: Currency = with(CurrencyMapper) { CURRENCY_CODE.toCurrency()!! }
}
