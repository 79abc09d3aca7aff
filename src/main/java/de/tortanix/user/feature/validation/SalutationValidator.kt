/*
 * Checks only that a salutation is present, not which one was chosen.
 */
package de.tortanix.user.feature.validation

import de.tortanix.ui.text.validation.Validator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.user.domain.model.Salutation
import de.tortanix.user.feature.R

/**
 * Any salutation passes; none fails only when required.
 */
class SalutationValidator(private val isRequired: Boolean) : Validator<Salutation?> {
    /**
     * An error needs both conditions, so null with isRequired false still returns success.
     */
    override fun validate(value: Salutation?): ValidationResult =
        if (value == null && isRequired) ValidationResult.error(R.string.error_mandatory_field) else ValidationResult.success()
}
