/*
 * Copies an API currency's name, symbol, code and decimal count into the domain model, by
 * position.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.dto.CurrencyDto
import de.tortanix.wallet.domain.model.Currency

object CurrencyDtoMapper {
    fun CurrencyDto.mapToCurrency() = Currency(
        name,
        symbol,
        currencyCode,
        numberOfDecimals,
    )
}
