/*
 * Builds a Bearer Authorization value signed with HMAC-SHA256. The nonce, timestamp, token and
 * method name go into a map, SignatureBuilder signs that map with the decoded secret, and the
 * result is written as comma-separated, quoted, URI-encoded key=value pairs. Nonce and timestamp
 * are lazy, so the signed values and the written values are the same.
 */
package de.tortanix.api.internal.header

import android.net.Uri
import java.util.UUID

internal class AccessTokenHeader(secret: String, private val accessToken: String) : SecretHeader(secret) {

    /**
     * Seconds since the epoch, fixed at first read so that the signature and the header text
     * agree.
     */
    private val timestamp: Long by lazy {
        System.currentTimeMillis() / 1000
    }

    private val nonce: String by lazy {
        UUID.randomUUID().toString()
    }

    override val scheme = SCHEME

    override fun assemblePayload(): String {
        return assembleValue(SignatureBuilder(secretBytes).generate(signaturePayload, nonce, timestamp))
    }

    private fun assembleValue(signature: String): String {
        return "$NONCE_KEY=\"${Uri.encode(nonce)}\"," +
                "$TIMESTAMP_KEY=\"$timestamp\"," +
                "$TOKEN_KEY=\"${Uri.encode(accessToken)}\"," +
                "$SIGNATURE_KEY=\"${Uri.encode(signature)}\"," +
                "$SIGNATURE_METHOD_KEY=\"${Uri.encode(SIGNATURE_METHOD_HMAC_256)}\""
    }

    /**
     * Rebuilt on each read. SignatureBuilder sorts the keys, so insertion order does not change
     * the signature.
     */
    private val signaturePayload: Map<String, String>
        get() = LinkedHashMap<String, String>().apply {
            put(NONCE_KEY, nonce)
            put(TIMESTAMP_KEY, timestamp.toString())
            put(TOKEN_KEY, accessToken)
            put(SIGNATURE_METHOD_KEY, SIGNATURE_METHOD_HMAC_256)
        }

    private companion object {
        const val SCHEME = "Bearer"
        const val NONCE_KEY = "nonce"
        const val TIMESTAMP_KEY = "timestamp"
        const val TOKEN_KEY = "token"
        const val SIGNATURE_KEY = "signature"
        const val SIGNATURE_METHOD_KEY = "signature_method"
        const val SIGNATURE_METHOD_HMAC_256 = "HS256"
    }
}
