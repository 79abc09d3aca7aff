/*
 * Maps each country code to its display text, using the select-action string when the entry or its
 * text is null.
 */
package de.tortanix.mapper

import de.tortanix.feature.R
import de.tortanix.model.CountryCode
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.orDefault
import de.tortanix.ui.text.toUiText

fun List<CountryCode?>.getDialogOptions(): List<UiText> {
    return this.map { it?.displayText.orDefault(R.string.action_select.toUiText()) }
}
