package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.user.feature.R

/**
 * A local part, an @ and a domain that ends in a dot and at least two letters.
 */
class EmailValidator(isRequired: Boolean) : RegexValidator(
    regex = "^[a-zA-Z0-9._%+\\-]+@[a-zA-Z0-9.\\-]+\\.[a-zA-Z]{2,}$",
    mandatory = isRequired,
    errorMessage = R.string.error_invalid_email.toUiText(),
)
