/*
 * Formats money amounts for a Currency. format uses a Java currency format when the currency code
 * maps to a Java Currency, and otherwise a custom currency format that uses the currency's own
 * symbol and number of decimals. formatAmount formats only the number, with no currency sign.
 */
package de.tortanix.wallet.feature

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.data.mapper.CurrencyMapper
import de.tortanix.wallet.domain.model.Currency
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

fun Currency.toUiText(): UiText? {
    return (name ?: symbol)?.toUiText()
}

fun Currency.format(amount: Double): String {
    return getFormat().format(amount)
}

fun Currency.formatAmount(amount: Double): String {
    return NumberFormat.getNumberInstance()
        .also {
            // Minimum and maximum are set to the same value, so the digit count is fixed; a null
            // numberOfDecimals gives whole numbers, and with 2 decimals, 7.0 formats as "7.00" in
            // an English locale.
            it.maximumFractionDigits = numberOfDecimals ?: 0
            it.minimumFractionDigits = numberOfDecimals ?: 0
        }
        .format(amount)
}

private fun Currency.getFormat(): NumberFormat {
    return if (currencyCode != null) {
        getCurrencyFormat()
    } else {
        getCustomFormat()
    }
}

private fun Currency.getCustomFormat(): DecimalFormat {
    return getDecimalFormat().also {
        it.maximumFractionDigits = numberOfDecimals ?: 0
        it.minimumFractionDigits = numberOfDecimals ?: 0
        // The getter returns a copy of the symbols, so the changed copy must be assigned back for
        // the symbol to take effect.
        it.decimalFormatSymbols = it.decimalFormatSymbols.also {
            // Uses the symbol if there is one, else the name, else no sign at all.
            it.currencySymbol = symbol ?: name ?: ""
        }
    }
}


private fun Currency.getCurrencyFormat(): NumberFormat {
    // If the code does not map to a Java Currency, this falls back to the custom format.
    return currencyCode
        ?.let { with(CurrencyMapper) { it.toJavaCurrency() } }
        ?.let { javaCurrency ->
            getDecimalFormat().also {
                it.currency = javaCurrency
            }
        }
        ?: getCustomFormat()
}

private fun getDecimalFormat(): DecimalFormat {
    // Each call makes a new format instance, so the settings callers apply affect only their own
    // use.
    return NumberFormat.getCurrencyInstance()
        .let { it as DecimalFormat }
}
