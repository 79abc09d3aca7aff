/*
 * Checks a selection only for presence. A null value fails with the mandatory message when
 * mandatory is true. Any other value passes.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.validation.ValidationResult

class SelectFieldValidator<T>(
    private val mandatory: Boolean,
    private val mandatoryMessage: UiText = R.string.error_mandatory_field.toUiText()
) : Validator<T> {


    override fun validate(value: T): ValidationResult {
        // A non-null option always succeeds, whatever it contains, and a null option passes when
        // the field is not mandatory.
        if (value == null && mandatory) {
            return ValidationResult.error(this.mandatoryMessage)
        }
        return ValidationResult.success()
    }
}
