/*
 * Validates a checkbox state. An unchecked box fails with mandatoryMessage only when it is
 * mandatory, and every other combination succeeds.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.validation.ValidationResult

open class CheckboxValidator(
    private val mandatory: Boolean,
    private val mandatoryMessage: UiText = R.string.error_mandatory_field.toUiText(),
) : Validator<Boolean> {

    override fun validate(value: Boolean): ValidationResult =
        if (!value && mandatory) {
            ValidationResult.error(mandatoryMessage)
        } else {
            ValidationResult.success()
        }
}
