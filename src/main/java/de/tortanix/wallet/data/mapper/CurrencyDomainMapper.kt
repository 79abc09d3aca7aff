/*
 * Copies a domain currency's name, symbol, code and decimal count into database columns, by
 * position.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.domain.model.Currency
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns

object CurrencyDomainMapper {
    fun Currency.mapToEntity() = CurrencyColumns(
        name,
        symbol,
        currencyCode,
        numberOfDecimals,
    )
}
