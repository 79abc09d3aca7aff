/*
 * Parcelable one-time-password settings for a card: only the secret must be supplied, while the
 * other fields default to the deprecated companion constants.
 */
package de.tortanix.bela.bcc.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardSecurity(
    val secret: String,
    val url: String = URL,
    val issuer: String = ISSUER,
    val algorithm: String = ALGORITHM,
    val digits: Int = DIGITS,
    val period: Long = PERIOD
) : Parcelable {
    /**
     * Being private, these constants reach callers only through the constructor defaults above.
     */
    private companion object {
        @Deprecated("")
        const val URL: String = "otpauth://totp/Kreditverkauf"

        @Deprecated("")
        const val ISSUER: String = "famila"

        @Deprecated("")
        const val ALGORITHM: String = "SHA1"

        @Deprecated("")
        const val DIGITS: Int = 6

        @Deprecated("")
        const val PERIOD: Long = 30L
    }
}
