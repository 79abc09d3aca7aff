package de.tortanix.user.feature.validation

import de.tortanix.ui.text.validation.TextCompareValidator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.user.feature.R

/**
 * The confirmation must repeat the email; case and surrounding spaces do not count.
 */
class EmailEqualsValidator(other: String) : TextCompareValidator(other) {
    override fun validate(origin: String, other: String): ValidationResult =
        if (origin.trim().equals(other.trim(), ignoreCase = true)) ValidationResult.success() else ValidationResult.error(R.string.error_email_not_equal)
}
