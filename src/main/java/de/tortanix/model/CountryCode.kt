package de.tortanix.model

import android.os.Parcelable

import de.tortanix.ui.text.UiText

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * An ISO 3166 country code such as "DE", shown by its country name in the user's language.
 */
@Parcelize
data class CountryCode(val code: String) : Parcelable {

    @IgnoredOnParcel
    val displayText: UiText? get() = code.getDisplayText()
}
