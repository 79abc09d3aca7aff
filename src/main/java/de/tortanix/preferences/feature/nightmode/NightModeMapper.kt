/*
 * Maps NightModeType values to list rows in input order, taking each row's text from a string
 * resource chosen per type.
 */
package de.tortanix.preferences.feature.nightmode

import de.tortanix.preferences.domain.model.NightModeType
import de.tortanix.preferences.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

internal fun List<NightModeType>.toItems(): List<Item> {
    return map(NightModeType::toItem)
}

private fun NightModeType.toItem(): Item {
    return Item(getDisplayText())
}

internal fun NightModeType.getDisplayText(): UiText {
    // This when has no else branch, so adding a NightModeType fails to compile until it gets a
    // string.
    return when (this) {
        NightModeType.SYSTEM -> R.string.night_mode_system
        NightModeType.ACTIVE -> R.string.night_mode_active
        NightModeType.INACTIVE -> R.string.night_mode_inactive
    }.toUiText()
}
