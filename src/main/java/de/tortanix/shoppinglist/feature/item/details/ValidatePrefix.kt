/*
 * Validates an item prefix like ValidateName, except that blank input is accepted as null, since
 * the prefix is optional. Non-blank text must match the alphabet-plus-digits pattern.
 */
package de.tortanix.shoppinglist.feature.item.details

import de.tortanix.shoppinglist.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.validation.regex.RegexBuilder

object ValidatePrefix {
  operator fun invoke(value: String): UiText? {
    if (value.isBlank()) {
      return null
    }

    val isValid = RegexBuilder.alphabet
      .addDigits()
      .matches(value)

    return if (isValid) null else R.string.error_invalid_input.toUiText()
  }
}
