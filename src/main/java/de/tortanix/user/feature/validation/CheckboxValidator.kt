package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

/**
 * A box that must be checked, such as accepting the terms, unless built with isRequired = false.
 */
class CheckboxValidator(isRequired: Boolean = true) : de.tortanix.ui.text.validation.CheckboxValidator(
    mandatory = isRequired,
    mandatoryMessage = R.string.error_checkbox_required.toUiText(),
)
