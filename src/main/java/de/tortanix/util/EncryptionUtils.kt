/*
 * Hashes a string's bytes with MD5 or SHA-1 through MessageDigest. It returns null instead of
 * throwing when the algorithm is unavailable.
 */
package de.tortanix.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptionUtils {

    fun toMD5(value: String): ByteArray? = digest("MD5", value)

    fun toSHA1(value: String): ByteArray? = digest("SHA-1", value)

    private fun digest(algorithm: String, value: String): ByteArray? = try {
        // Kotlin's toByteArray encodes the string as UTF-8.
        MessageDigest.getInstance(algorithm).digest(value.toByteArray())
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}
