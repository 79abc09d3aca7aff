package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.user.feature.R

/**
 * Digits and spaces with an optional leading +, 6 to 21 characters.
 */
class MobileNumberValidator(isRequired: Boolean) : RegexValidator(
    regex = "^\\+?[0-9][0-9 ]{5,19}$",
    mandatory = isRequired,
    errorMessage = R.string.error_invalid_mobile_number.toUiText(),
)
