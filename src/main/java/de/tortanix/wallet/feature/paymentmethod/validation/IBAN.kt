package de.tortanix.wallet.feature.paymentmethod.validation

/**
 * International bank account number (ISO 13616): display grouping and check digit validation.
 */
object IBAN {

    /**
     * Groups the IBAN into blocks of four, e.g. "DE89 3704 0044 0532 0130 00".
     */
    fun mask(iban: String): String = unmask(iban).chunked(4).joinToString(" ")

    /**
     * Removes the grouping whitespace, e.g. "DE89 3704" -> "DE893704".
     */
    fun unmask(iban: String): String = iban.filterNot { it.isWhitespace() }

    object Validator {

        /** IBAN length per SEPA country. */
        private val lengths = mapOf(
            "AD" to 24, "AT" to 20, "BE" to 16, "BG" to 22, "CH" to 21, "CY" to 28, "CZ" to 24,
            "DE" to 22, "DK" to 18, "EE" to 20, "ES" to 24, "FI" to 18, "FR" to 27, "GB" to 22,
            "GI" to 23, "GR" to 27, "HR" to 21, "HU" to 28, "IE" to 22, "IS" to 26, "IT" to 27,
            "LI" to 21, "LT" to 20, "LU" to 20, "LV" to 21, "MC" to 27, "MT" to 31, "NL" to 18,
            "NO" to 15, "PL" to 28, "PT" to 25, "RO" to 24, "SE" to 24, "SI" to 19, "SK" to 24,
            "SM" to 27, "VA" to 22,
        )

        /**
         * True if [iban] (without spaces) starts with one of [countryCodes] (any country if empty),
         * has that country's length and its check digits give remainder 1 modulo 97.
         */
        fun validate(iban: String, countryCodes: List<String>): Boolean {
            if (iban.length !in 15..34 || iban.any { !(it in 'A'..'Z' || it in '0'..'9') }) return false
            val country = iban.substring(0, 2)
            if (countryCodes.isNotEmpty() && country !in countryCodes) return false
            if (lengths[country]?.let { it != iban.length } == true) return false
            if (!iban[2].isDigit() || !iban[3].isDigit()) return false
            // Moves country and check digits to the end and reads letters as 10..35.
            var remainder = 0
            for (char in iban.substring(4) + iban.substring(0, 4)) {
                val value = if (char.isDigit()) char - '0' else char - 'A' + 10
                remainder = (remainder * (if (value < 10) 10 else 100) + value) % 97
            }
            return remainder == 1
        }
    }
}
