package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.user.feature.R

/**
 * Letters, spaces and the marks , . ' ( ) / - only, at most 50 characters.
 */
class CityValidator(isRequired: Boolean) : RegexValidator(
    regex = "^[a-zA-ZäöüÄÖÜßàáâãåèéêëìíîïòóôõøùúûñçÀÁÂÃÅÈÉÊËÌÍÎÏÒÓÔÕØÙÚÛÑÇ ,.'()/\\-]{1,50}$",
    mandatory = isRequired,
    errorMessage = R.string.error_invalid_city.toUiText(),
)
