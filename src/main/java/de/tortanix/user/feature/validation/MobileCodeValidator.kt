package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.user.feature.R

/**
 * The one-time code sent by text message: 4 to 8 digits.
 */
class MobileCodeValidator(isRequired: Boolean) : RegexValidator(
    regex = "^[0-9]{4,8}$",
    mandatory = isRequired,
    errorMessage = R.string.error_invalid_mobile_code.toUiText(),
)
