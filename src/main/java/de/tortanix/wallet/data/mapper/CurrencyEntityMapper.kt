/*
 * Rebuilds a domain currency from stored database columns, copying name, symbol, code and decimal
 * count by position.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.domain.model.Currency
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns

object CurrencyEntityMapper {
    fun CurrencyColumns.mapToCurrency() = Currency(
        name,
        symbol,
        currencyCode,
        numberOfDecimals,
        )
}
