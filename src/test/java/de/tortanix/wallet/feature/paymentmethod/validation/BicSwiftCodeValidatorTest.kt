/*
 * Checks BicSwiftCodeValidator: codes of 8 and 11 characters pass, a digit where the country code
 * stands or a 10-character code fails, and an empty input fails only when the constructor flag is
 * true.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.validation.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BicSwiftCodeValidatorTest {

    @Test
    fun bicWithAndWithoutBranchPasses() {
        assertEquals(ValidationResult.Success, BicSwiftCodeValidator(true).validate("COBADEFFXXX"))
        assertEquals(ValidationResult.Success, BicSwiftCodeValidator(true).validate("COBADEFF"))
    }

    @Test
    fun malformedBicIsRefused() {
        assertTrue(BicSwiftCodeValidator(true).validate("COBA1EFF") is ValidationResult.Error)
        // Ten characters is neither the short form nor the form with a branch code.
        assertTrue(BicSwiftCodeValidator(true).validate("COBADEFFXX") is ValidationResult.Error)
    }

    @Test
    fun emptyBicIsRefusedOnlyWhenMandatory() {
        assertTrue(BicSwiftCodeValidator(true).validate("") is ValidationResult.Error)
        assertEquals(ValidationResult.Success, BicSwiftCodeValidator(false).validate(""))
    }
}
