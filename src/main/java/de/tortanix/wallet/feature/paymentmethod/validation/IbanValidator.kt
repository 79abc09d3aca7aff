/*
 * Validates IBAN input against a caller-supplied list of country codes, mapping the outcome to a
 * ValidationResult with a string resource on failure.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.Validator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.wallet.feature.R

open class IbanValidator(
    private val countryCodes: List<String>,
    private val mandatory: Boolean
) : Validator<String> {

    /**
     * Blank input is settled first, so IBAN.unmask never sees it: mandatory gives the
     * mandatory-field error, otherwise success.
     */
    override fun validate(value: String): ValidationResult {
        if (value.isBlank()) {
            return if (mandatory)
                ValidationResult.error(R.string.mandatory_field)
            else ValidationResult.success()
        }

        // The unmasked value is checked together with countryCodes, so subclasses narrow the
        // allowed countries.
        val validate = IBAN.Validator.validate(IBAN.unmask(value), countryCodes)

        return when (validate) {
            true -> ValidationResult.success()
            else -> ValidationResult.error(R.string.error_add_sepa_invalid_iban)
        }
    }
}
