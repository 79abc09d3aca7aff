package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.RegexValidator
import de.tortanix.user.feature.R

/**
 * Letters, accented letters, spaces and the marks , . ' - only, at most 50 characters.
 */
class NameValidator(isRequired: Boolean) : RegexValidator(
    regex = "^[a-zA-ZàáâäãåąčćęèéêëėįìíîïłńòóôöõøùúûüųūÿýżźñçšžÀÁÂÄÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÖÕØÙÚÛÜŲŪŸÝŻŹÑßÇŒÆŠŽ ,.'\\-]{1,50}$",
    mandatory = isRequired,
    errorMessage = R.string.error_invalid_name.toUiText(),
)
