package de.tortanix.user.feature.validation

import de.tortanix.ui.text.validation.TextCompareValidator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.user.feature.R

/**
 * The new mobile number must differ from the current one; spaces do not count.
 */
class MobileNumberDiffersValidator(other: String) : TextCompareValidator(other) {
    override fun validate(origin: String, other: String): ValidationResult =
        if (origin.filterNot { it.isWhitespace() } != other.filterNot { it.isWhitespace() }) ValidationResult.success() else ValidationResult.error(R.string.error_mobile_not_different)
}
