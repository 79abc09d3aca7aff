/*
 * Formats `Address` values and distances as display text. `getStreetAddress` supplies the first
 * line to both address formats, and each format returns null instead of blank text.
 */
package de.tortanix.whitelabel.feature.util

import de.tortanix.model.getDisplayCountry
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.UiTextBuilder
import de.tortanix.util.appendLines
import de.tortanix.whitelabel.domain.model.Address
import java.text.NumberFormat

object AddressUtils {

    private const val KILOMETERS = "km"

    fun Address.getStreetAddress(): String {
        val builder = StringBuilder()

        if (street != null) {
            builder.append(street.toString())
        }
        // The space goes in only after a street has been written, so street "Main" with number 5
        // gives "Main 5", and a missing street gives just "5".
        if (builder.isNotEmpty()) {
            builder.append(" ")
        }
        if (houseNumber != null) {
            builder.append(houseNumber.toString())
        }

        return builder.toString()
    }

    fun Address.asFullAddressText(): String? {
        val builder = StringBuilder()
        // Blank parts are passed as null; postal code and city are joined and trimmed, so a city
        // alone has no leading space.
        builder.appendLines(
            getStreetAddress().ifBlank { null },
            addressLine2?.ifBlank { null },
            "${this.postalCode ?: ""} ${this.city ?: ""}".trim().ifBlank { null },
            countryCode?.getDisplayCountry(),
        )

        return builder.toString().ifBlank { null }
    }
    fun Address.asSimpleAddressText(): String? {
        val builder = StringBuilder()

        builder.append(getStreetAddress())
        // The line break is always written, so the text holds at least "\n " and becomes null only
        // through `ifBlank` below when no part or state is present.
        builder.appendLine()
        builder.append("${this.postalCode ?: ""} ${this.city ?: ""}")

        this.state?.let {
            builder.append(", $it")
        }

        return builder.toString().ifBlank { null }
    }

    /**
     * The value is divided before formatting, so 12345.0 with the defaults becomes 12.345 and is
     * formatted as "12 km".
     */
    fun Double.toDistanceUiText(
        numberFormat: NumberFormat = NumberFormat.getIntegerInstance(),
        unit: String = KILOMETERS,
        divideBy: Int = 1000,
    ): UiText {
        val builder = UiTextBuilder()
        builder.append(numberFormat.format(this / divideBy))
        builder.append(" $unit")
        return builder
    }
}
