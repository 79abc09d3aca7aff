package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.user.feature.R

/**
 * Always optional; the characters of a street, at most 100.
 */
class AddressLine2Validator : RegexValidator(
    regex = "^[a-zA-Z0-9äöüÄÖÜßàáâãåèéêëìíîïòóôõøùúûñçÀÁÂÃÅÈÉÊËÌÍÎÏÒÓÔÕØÙÚÛÑÇ ,.'/\\-]{1,100}$",
    mandatory = false,
    errorMessage = R.string.error_invalid_address_line_2.toUiText(),
)
