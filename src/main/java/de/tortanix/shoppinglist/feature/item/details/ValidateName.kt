/*
 * Validates an item name and returns null when it is valid. Blank input gives the mandatory-field
 * error, and text that fails RegexBuilder's alphabet-plus-digits pattern gives the invalid-input
 * error.
 */
package de.tortanix.shoppinglist.feature.item.details

import de.tortanix.shoppinglist.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.validation.regex.RegexBuilder

object ValidateName {
  operator fun invoke(value: String): UiText? {
    if (value.isBlank()) {
      return R.string.error_mandatory_field.toUiText()
    }

    val isValid = RegexBuilder.alphabet
      .addDigits()
      .matches(value)

    return if (isValid) null else R.string.error_invalid_input.toUiText()
  }
}
