/*
 * Extension helpers that turn a region code string into a CountryCode, or into its localized
 * country name as plain text or UiText.
 */
@file:JvmName("CountryCodeKt")

package de.tortanix.model

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

import java.util.Locale

fun String.toCountryCode(): CountryCode {
    return CountryCode(this)
}

fun String.getDisplayText(): UiText? {
    return getDisplayCountry()?.toUiText()
}

fun String.getDisplayCountry(): String? {
    // An empty code gives null, so getDisplayText also returns null.
    if (isEmpty()) return null
    return Locale(Locale.getDefault().language, this).displayCountry
}
