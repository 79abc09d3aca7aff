/*
 * Exposes the formatter as an extension on OpeningHours, forwarding both formatters.
 */
package de.tortanix.store.feature

import de.tortanix.merchant.domain.model.OpeningHours
import de.tortanix.ui.text.UiText
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * These literal patterns match API_TIME_FORMAT and DEFAULT_TIME_FORMAT, but they are separate
 * copies, so changing the constants does not change them.
 */
fun OpeningHours.toUiText(
    sourceTimeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()),
    targetTimeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
): UiText {
    return OpeningHoursFormat(
        openingHours = this,
        sourceTimeFormat = sourceTimeFormat,
        targetTimeFormat = targetTimeFormat
    ).toUiText()
}
