/*
 * Checks the validators RegexValidator, TextEqualsValidator and TextDiffersValidator, which return
 * a ValidationResult, and DateValidator, which returns its own Result type. messageRes takes the
 * string resource id of a failure's message, or null when the message is not a resource text.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.ui.validation.errorMessage
import org.junit.Assert.assertEquals
import org.junit.Test

class FormValidatorTest {

    /**
     * A mandatory field of exactly five digits, reused for the empty, blank, mismatching and
     * matching cases.
     */
    private val postalCode = RegexValidator(regex = "\\d{5}", mandatory = true)

    @Test
    fun mandatoryFieldRejectsEmptyAndBlankText() {
        assertEquals(R.string.error_mandatory_field, postalCode.validate("").messageRes)
        // Text made only of spaces counts as empty, so it yields error_mandatory_field rather than
        // error_invalid_input.
        assertEquals(R.string.error_mandatory_field, postalCode.validate("   ").messageRes)
    }

    @Test
    fun textNotMatchingThePatternIsInvalidAndMatchingTextPasses() {
        assertEquals(R.string.error_invalid_input, postalCode.validate("1234a").messageRes)
        assertEquals(ValidationResult.Success, postalCode.validate("10115"))
    }

    @Test
    fun optionalFieldAcceptsEmptyText() {
        assertEquals(ValidationResult.Success, RegexValidator(regex = "\\d{5}", mandatory = false).validate(""))
    }

    @Test
    fun equalsAndDiffersValidatorsReportTheirMessage() {
        val message = "Passwords differ".toUiText()
        assertEquals(message, TextEqualsValidator("secret", message).validate("other").errorMessage)
        assertEquals(ValidationResult.Success, TextEqualsValidator("secret", message).validate("secret"))
        // TextDiffersValidator fails when the text equals its reference, the reverse of
        // TextEqualsValidator.
        assertEquals(message, TextDiffersValidator("old", message).validate("old").errorMessage)
    }

    @Test
    fun dateValidatorRejectsMissingMandatoryDateAndDatesOutOfRange() {
        val min = java.time.LocalDate.of(2000, 1, 1)
        val validator = DateValidator(isMandatory = true, minDate = min)
        assertEquals(Result.Error(Error.Mandatory), validator.validate(null))
        // One day before minDate fails with a MinDateError that carries the minimum, while minDate
        // itself passes, so the bound is inclusive.
        assertEquals(Result.Error(Error.MinDateError(min)), validator.validate(min.minusDays(1)))
        assertEquals(Result.Success(Success), validator.validate(min))
    }

    private val ValidationResult.messageRes: Int?
        get() = (errorMessage as? UiText.Resource)?.stringRes
}
