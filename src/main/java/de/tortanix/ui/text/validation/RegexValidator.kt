/*
 * Checks a string against a regular expression by handing the input, pattern, mandatory flag and
 * both messages to ValidateRegex.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.validation.ValidationResult

open class RegexValidator(
    private val regex: String,
    private val mandatory: Boolean,
    private val mandatoryMessage: UiText = R.string.error_mandatory_field.toUiText(),
    private val errorMessage: UiText = R.string.error_invalid_input.toUiText()
) : Validator<String> {


    override fun validate(value: String): ValidationResult {
        // ValidateRegex takes errorMessage before mandatoryMessage, which is the reverse of the
        // constructor order.
        return ValidateRegex(value, regex, mandatory, errorMessage, mandatoryMessage);
    }
}
