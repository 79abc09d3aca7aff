/*
 * Fails a password when it equals the text it is compared with, and passes any other value.
 */
package de.tortanix.user.feature.validation

import de.tortanix.ui.text.validation.TextCompareValidator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.user.feature.R

/**
 * The new password must differ from the current one.
 */
class PasswordDiffersValidator(other: String) : TextCompareValidator(other) {
    /**
     * String != compares content and is case-sensitive, so "Abc" against "abc" passes.
     */
    override fun validate(origin: String, other: String): ValidationResult =
        if (origin != other) ValidationResult.success() else ValidationResult.error(R.string.error_password_not_different)
}
