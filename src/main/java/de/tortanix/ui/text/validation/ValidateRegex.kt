/*
 * Shared regex rule: blank text is judged only by the mandatory flag, and any other text must
 * fully match the pattern.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.text.UiText
import de.tortanix.ui.validation.ValidationResult

object ValidateRegex {
    operator fun invoke(
        text: String,
        regex: String,
        mandatory: Boolean,
        errorMessage: UiText,
        mandatoryMessage: UiText
    ): ValidationResult {

        if (text.isBlank()) {
            return if (mandatory) ValidationResult.error(mandatoryMessage)
            else ValidationResult.success()
        }

        // matches needs the whole text to match, so the pattern "[0-9]+" rejects "12a". The
        // pattern is compiled on every call.
        if (Regex(pattern = regex).matches(text)) {
            return ValidationResult.success()
        }

        return ValidationResult.error(errorMessage)
    }
}
