/*
 * Checks the country and phone-number helpers. Display names follow the JVM default locale, so the
 * test switches that locale and restores it in finally, while phone numbers are parsed for the
 * region passed in.
 */
package de.tortanix.model

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CountryCodeTest {

    @Test
    fun countryCodesShowTheirCountryInTheUsersLanguage() {
        val default = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            assertEquals("Deutschland", "DE".toCountryCode().code.getDisplayCountry())
            Locale.setDefault(Locale.US)
            assertEquals("Germany", "DE".getDisplayCountry())
            // An empty code gives null, not an empty name.
            assertNull("".getDisplayCountry())
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun phoneNumbersAreFormattedForTheirRegion() {
        assertEquals("+4915123456789", "0151 23456789".asE164PhoneNumber(Locale.GERMANY))
        assertEquals("+49 1512 3456789", "015123456789".asInternationalPhoneNumber(Locale.GERMANY))
    }
}
