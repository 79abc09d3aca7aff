/*
 * Checks the card field validators, each built with a flag that makes the field mandatory. The
 * card number needs both the accepted prefix and 19 digits, the CVV takes 3 or 4 digits, the month
 * two digits from 01 to 12, and the year four digits.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.validation.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CardValidatorsTest {

    @Test
    fun cardNumberNeedsThePrefixAndNineteenDigits() {
        assertEquals(ValidationResult.Success, CardNumberValidator(true).validate("9276004931234567890"))
        // Same length as the valid number, but the ninth digit differs, so this one fails on the
        // prefix alone.
        assertTrue(CardNumberValidator(true).validate("9276004961234567890") is ValidationResult.Error)
        // The valid prefix with 18 digits, so this one fails on length alone.
        assertTrue(CardNumberValidator(true).validate("927600493123456789") is ValidationResult.Error)
    }

    @Test
    fun cvvTakesThreeOrFourDigits() {
        assertEquals(ValidationResult.Success, CvvValidator(true).validate("123"))
        assertEquals(ValidationResult.Success, CvvValidator(true).validate("1234"))
        assertTrue(CvvValidator(true).validate("12") is ValidationResult.Error)
    }

    @Test
    fun expiryMonthIsTwoDigitsFromOneToTwelve() {
        assertEquals(ValidationResult.Success, ExpiryMonthValidator(true).validate("07"))
        // Seven is within range but has only one digit, so the month must be zero-padded.
        assertTrue(ExpiryMonthValidator(true).validate("7") is ValidationResult.Error)
        // Two digits but above twelve.
        assertTrue(ExpiryMonthValidator(true).validate("13") is ValidationResult.Error)
    }

    @Test
    fun expiryYearIsFourDigits() {
        assertEquals(ValidationResult.Success, ExpiryYearValidator(true).validate("2027"))
        // A two-digit year is refused even though it names the same year.
        assertTrue(ExpiryYearValidator(true).validate("27") is ValidationResult.Error)
    }

    @Test
    fun emptyExpiryIsRefusedOnlyWhenMandatory() {
        assertTrue(ExpiryMonthValidator(true).validate("") is ValidationResult.Error)
        // Only the mandatory flag differs between these two calls, so it alone decides whether an
        // empty field passes.
        assertEquals(ValidationResult.Success, ExpiryMonthValidator(false).validate(""))
    }
}
