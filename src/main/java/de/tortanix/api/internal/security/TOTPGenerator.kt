/*
 * Builds time-based one-time passwords from a secret, an HMAC algorithm, a digit count and a
 * period. It can be constructed directly, from Base32 text, or from the query of a URI. The secret
 * is kept as hex because TOTP.generate takes hex key and counter strings. Each generate call turns
 * epoch seconds into a hex step counter and hands it to TOTP. Any error is logged and becomes null
 * instead of propagating.
 */
package de.tortanix.api.internal.security

import android.net.Uri
import de.tortanix.log.Log
import de.tortanix.util.JavaHexUtils
import org.apache.commons.codec.binary.Base32
import java.net.URI
import java.net.URLDecoder
import java.time.Duration
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

class TOTPGenerator(
    secret: ByteArray,
    private val algorithm: HmacAlgorithm,
    private val length: Int,
    private val period: Duration
) {

    /**
     * Hex form of the raw secret bytes, which is the key format TOTP.generate expects.
     */
    private val secret: String = JavaHexUtils.toHexString(secret)

    /**
     * Returns null instead of throwing when the counter or HMAC step fails. A zero-second period,
     * for example, makes the counter division throw.
     */
    fun generate(timestamp: Long): String? =
        safeRun {
            TOTP.generate(
                key = secret,
                timeValue = counter(timestamp),
                length = this.length,
                algorithm = algorithm.value
            )
        }

    /**
     * toEpochSecond drops fractional seconds, so every instant within one second gives the same
     * code.
     */
    fun generate(dateTime: OffsetDateTime): String? {
        return safeRun {
            generate(
                timestamp = dateTime.toEpochSecond()
            )
        }
    }

    /**
     * Both sides are scaled to milliseconds, so the quotient equals whole seconds divided by
     * period seconds. For example, 59 s with a 30 s period gives 1, sent as hex "1", which TOTP
     * left-pads to 16 hex digits.
     */
    private fun counter(secondsPast1970: Long): String =
        java.lang.Long.toHexString(
            TimeUnit.SECONDS.toMillis(secondsPast1970) / TimeUnit.SECONDS.toMillis(period.seconds)
        )

    /**
     * Catches Throwable, not just Exception, and logs both the message and the stack trace at info
     * level.
     */
    private inline fun <T> safeRun(block: () -> T): T? =
        try {
            block()
        } catch (e: Throwable) {
            Log.info(this) { "Ignore error: ${e.message}: ${e.stackTraceToString()}" }
            null
        }

    companion object {
        const val DEFAULT_PASSWORD_LENGTH = 6
        val DEFAULT_HMAC_ALGORITHM = HmacAlgorithm.SHA1
        val DEFAULT_PERIOD: Duration = Duration.ofSeconds(30)

        private const val URI_PARAMETER_SECRET = "secret"
        private const val URI_PARAMETER_DIGITS = "digits"
        private const val URI_PARAMETER_ALGORITHM = "algorithm"
        private const val URI_PARAMETER_PERIOD = "period"

        fun fromBase32(
            secret: String,
            algorithm: HmacAlgorithm,
            length: Int,
            period: Duration
        ): TOTPGenerator =
            TOTPGenerator(
                secret = decodeBase32(secret),
                algorithm = algorithm,
                length = length,
                period = period
            )

        fun fromUri(uriString: String): TOTPGenerator? = try {
            val uri = Uri.parse(uriString)
            // The Android Uri is used unless parse returns null. Any exception from either path,
            // such as a missing secret or a non-numeric digits value, yields null.
            if (uri != null) fromUri(uri) else fromUri(URI.create(uriString))
        } catch (e: Exception) {
            null
        }

        private fun fromUri(uri: URI): TOTPGenerator {
            val items = queryItems(uri)
            val secret = items[URI_PARAMETER_SECRET]
                ?: throw IllegalArgumentException("Secret query parameter must be set")
            // A missing digits or period value falls back to 6 digits or 30 seconds. A value that
            // is present but not numeric throws.
            val length = items[URI_PARAMETER_DIGITS]?.let { value ->
                Integer.parseInt(value)
            } ?: DEFAULT_PASSWORD_LENGTH

            // The value may be null here; it is passed to HmacAlgorithm.parse together with the
            // SHA1 default.
            val algorithm = items[URI_PARAMETER_ALGORITHM].let { value ->
                HmacAlgorithm.parse(value, DEFAULT_HMAC_ALGORITHM)
            }

            val period = items[URI_PARAMETER_PERIOD]?.let { value ->
                Duration.ofSeconds(Integer.parseInt(value).toLong())
            } ?: DEFAULT_PERIOD

            return TOTPGenerator(
                secret = decodeBase32(secret),
                algorithm = algorithm,
                length = length,
                period = period
            )
        }

        private fun fromUri(uri: Uri): TOTPGenerator {
            val secret = uri.getQueryParameter(URI_PARAMETER_SECRET)
                ?: throw IllegalArgumentException("Secret query parameter must be set")
            val length = uri.getQueryParameter(URI_PARAMETER_DIGITS)?.let { value ->
                Integer.parseInt(value)
            } ?: DEFAULT_PASSWORD_LENGTH

            val algorithm = uri.getQueryParameter(URI_PARAMETER_ALGORITHM).let { value ->
                HmacAlgorithm.parse(value, DEFAULT_HMAC_ALGORITHM)
            }

            val period = uri.getQueryParameter(URI_PARAMETER_PERIOD)?.let { value ->
                Duration.ofSeconds(Integer.parseInt(value).toLong())
            } ?: DEFAULT_PERIOD

            return TOTPGenerator(
                secret = decodeBase32(secret),
                algorithm = algorithm,
                length = length,
                period = period
            )
        }

        /**
         * Splits the raw query on '&' and each item at its first '=', URL-decoding both sides as
         * UTF-8. A repeated key keeps its last value, and an item without '=' throws. For example,
         * "secret=ABC&digits=8&" gives secret=ABC and digits=8.
         */
        private fun queryItems(uri: URI): Map<String, String> {
            val query: String = uri.query
            val result = mutableMapOf<String, String>()
            for (queryItem in query.split("&").lastNonEmpty()) {
                val splitIndex = queryItem.indexOf("=")
                result[URLDecoder.decode(queryItem.substring(0, splitIndex), "UTF-8")] =
                    URLDecoder.decode(queryItem.substring(splitIndex + 1), "UTF-8")
            }
            return result
        }

        // Drops trailing empty entries
        private fun List<String>.lastNonEmpty(): List<String> = asReversed().dropWhile { value -> value.isEmpty() }
            .asReversed()

        private fun decodeBase32(value: String): ByteArray {
            val codec = Base32()
            return codec.decode(value)
        }
    }
}
