package de.tortanix.model

/**
 * Keeps callers independent of libphonenumber's own format enum.
 */
sealed interface PhoneNumberFormat {

    /**
     * E.164 format, e.g. "+41446681800".
     */
    data object E164: PhoneNumberFormat

    /**
     * International format, starting with a "+" sign.
     */
    data object International: PhoneNumberFormat

    /** National format, as dialled within the same country.  */
    data object National: PhoneNumberFormat
}
