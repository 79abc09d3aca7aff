package de.tortanix.model

import java.util.Locale

object PhoneNumberUtils {

    /**
     * Parses the phone number relative to the region of the given locale and returns it in the given format.
     */
    fun format(phoneNumber: String, format: PhoneNumberFormat, locale: Locale): String {
        val region = locale.region
        return format(phoneNumber, format, region)
    }

    /**
     * Parses the phone number relative to the given region and returns it in the given format.
     */
    fun format(phoneNumber: String, format: PhoneNumberFormat, region: String): String {
        // Parse errors propagate; e.g. "044 668 18 00" with region "CH" gives "+41446681800" as
        // E164.
        return parsePhoneNumber(phoneNumber, region).format(format) ?: phoneNumber
    }
}
