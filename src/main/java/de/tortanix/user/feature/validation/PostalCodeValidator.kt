package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.user.feature.R

/**
 * Letters, digits, spaces and hyphens, 3 to 10 characters, starting with a letter or digit.
 */
class PostalCodeValidator(isRequired: Boolean) : RegexValidator(
    regex = "^[a-zA-Z0-9][a-zA-Z0-9 \\-]{2,9}$",
    mandatory = isRequired,
    errorMessage = R.string.error_invalid_postal_code.toUiText(),
)
