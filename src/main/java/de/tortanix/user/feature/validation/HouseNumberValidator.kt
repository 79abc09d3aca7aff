package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.user.feature.R

/**
 * Starts with a digit, e.g. 12, 12a or 12-14; at most 10 characters.
 */
class HouseNumberValidator(isRequired: Boolean) : RegexValidator(
    regex = "^[0-9]{1,5}[a-zA-Z0-9 /\\-]{0,5}$",
    mandatory = isRequired,
    errorMessage = R.string.error_invalid_house_number.toUiText(),
)
