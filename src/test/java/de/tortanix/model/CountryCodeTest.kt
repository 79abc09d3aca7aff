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
            assertNull("".getDisplayCountry())
        } finally {
            Locale.setDefault(default)
        }
    }
}
