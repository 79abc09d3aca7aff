package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.user.feature.R

/**
 * Digits with spaces and the marks / ( ) -, and an optional leading +.
 */
class PhoneNumberValidator(isRequired: Boolean) : RegexValidator(
    regex = "^\\+?[0-9][0-9 /()\\-]{3,19}$",
    mandatory = isRequired,
    errorMessage = R.string.error_invalid_phone_number.toUiText(),
)
