/*
 * Produces 96 random bytes from SecureRandom and returns them as Base64 text on a single line,
 * with no line breaks.
 */
package de.tortanix.api.internal.security

import android.util.Base64

import java.security.SecureRandom

object SecretGenerator {
    private const val SECRET_LENGTH = 96

    @JvmStatic
    fun generate(): String {
        val random = SecureRandom()
        val bytes = ByteArray(SECRET_LENGTH)
        random.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
