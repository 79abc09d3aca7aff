/*
 * Passes only when the input differs from the stored string and otherwise reports the configured
 * error. For example, input "a" against "a" fails.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.validation.ValidationResult

class TextDiffersValidator(other: String, val error: UiText = R.string.error_invalid_input.toUiText()) : TextCompareValidator(other) {
    override fun validate(origin: String, other: String): ValidationResult {
        if(origin != other) {
            return ValidationResult.Success
        }
        return ValidationResult.Error(message = this.error)
    }
}
