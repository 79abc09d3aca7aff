/*
 * Base for validators that compare input against a fixed string given at construction; subclasses
 * decide which relation passes.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.validation.ValidationResult

abstract class TextCompareValidator(
    private val other: String,
) : Validator<String> {
    override fun validate(value: String): ValidationResult {
        return this.validate(value, this.other)
    }

    protected abstract fun validate(origin: String, other: String): ValidationResult;
}
