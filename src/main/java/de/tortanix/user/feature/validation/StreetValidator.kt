package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.user.feature.R

/**
 * Letters, digits, spaces and the marks , . ' / - only, at most 100 characters.
 */
class StreetValidator(isRequired: Boolean) : RegexValidator(
    regex = "^[a-zA-Z0-9äöüÄÖÜßàáâãåèéêëìíîïòóôõøùúûñçÀÁÂÃÅÈÉÊËÌÍÎÏÒÓÔÕØÙÚÛÑÇ ,.'/\\-]{1,100}$",
    mandatory = isRequired,
    errorMessage = R.string.error_invalid_street.toUiText(),
)
