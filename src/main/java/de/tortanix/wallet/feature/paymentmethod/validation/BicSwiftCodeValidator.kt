package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.Validator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.wallet.feature.R

/**
 * BIC/SWIFT code (ISO 9362): 4 letters bank, 2 letters country, 2 letters or digits location and an
 * optional 3 letters or digits branch, e.g. "COBADEFFXXX". Spaces are ignored.
 */
class BicSwiftCodeValidator(
    private val mandatory: Boolean
) : Validator<String> {

    override fun validate(value: String): ValidationResult {
        if (value.isBlank()) {
            return if (mandatory)
                ValidationResult.error(R.string.mandatory_field)
            else ValidationResult.success()
        }

        return when (value.filterNot { it.isWhitespace() }.matches("^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$".toRegex())) {
            true -> ValidationResult.success()
            else -> ValidationResult.error(R.string.error_add_sepa_invalid_bic)
        }
    }
}
