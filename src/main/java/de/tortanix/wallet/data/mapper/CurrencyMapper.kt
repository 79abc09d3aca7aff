/*
 * Builds a domain currency from a currency code string through java.util.Currency.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.domain.model.Currency
import java.util.Currency as JavaCurrency

object CurrencyMapper {

    fun String.toCurrency(): Currency? = toJavaCurrency()?.let { it.toCurrency() }

    /**
     * Display name and symbol follow the default locale; defaultFractionDigits is -1 for
     * pseudo-currencies.
     */
    fun JavaCurrency.toCurrency() = Currency(
        name = displayName,
        symbol = symbol,
        currencyCode = currencyCode,
        numberOfDecimals = defaultFractionDigits,
    )

    /**
     * An unknown code makes getInstance throw; that becomes null here, so toCurrency also returns
     * null.
     */
    fun String.toJavaCurrency(): JavaCurrency? {
        return try {
            JavaCurrency.getInstance(this)
        } catch (e: Exception) {
            null
        }
    }
}
