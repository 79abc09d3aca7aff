/*
 * Checks the IBAN validators and the IBAN input mask. GermanIbanValidator accepts IBANs typed with
 * spaces, refuses bad check digits and other countries, and refuses blank input only when
 * mandatory. IbanValidator takes the list of allowed country codes.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.validation.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IbanValidatorTest {

    @Test
    fun validGermanIbanAsTypedWithGroupingPasses() {
        assertEquals(ValidationResult.Success, GermanIbanValidator(true).validate("DE89 3704 0044 0532 0130 00"))
    }

    @Test
    fun wrongCheckDigitsAreRefused() {
        // Only the check digits differ from the valid IBAN above, so the checksum alone decides
        // the result.
        assertTrue(GermanIbanValidator(true).validate("DE88 3704 0044 0532 0130 00") is ValidationResult.Error)
    }

    @Test
    fun ibanOfAnotherCountryIsRefusedByTheGermanValidator() {
        // The same GB IBAN passes when GB is allowed, so its rejection below comes from the
        // country and not from its checksum.
        assertTrue(IbanValidator(listOf("GB"), true).validate("GB82 WEST 1234 5698 7654 32") is ValidationResult.Success)
        assertTrue(GermanIbanValidator(true).validate("GB82 WEST 1234 5698 7654 32") is ValidationResult.Error)
    }

    @Test
    fun emptyIbanIsRefusedOnlyWhenMandatory() {
        // Input made only of spaces counts as empty.
        assertTrue(GermanIbanValidator(true).validate("  ") is ValidationResult.Error)
        assertEquals(ValidationResult.Success, GermanIbanValidator(false).validate(""))
    }

    @Test
    fun maskGroupsByFourAndUnmaskRemovesTheGrouping() {
        // 22 characters become five groups of four and a final group of two.
        assertEquals("DE89 3704 0044 0532 0130 00", IBAN.mask("DE89370400440532013000"))
        assertEquals("DE89370400440532013000", IBAN.unmask("DE89 3704 0044 0532 0130 00"))
    }
}
