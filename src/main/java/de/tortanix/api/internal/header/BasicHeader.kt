/*
 * Produces the value "Basic <payload>" from the key and the raw secret string.
 */
package de.tortanix.api.internal.header

import android.net.Uri
import android.util.Base64
import java.nio.charset.StandardCharsets

internal class BasicHeader(secret: String, private val apiKey: String) : SecretHeader(secret) {

    override val scheme = SCHEME

    /**
     * The "apiKey:secret" text is percent-encoded with Uri.encode. The encoded text is then turned
     * into UTF-8 bytes and Base64-encoded without line breaks.
     */
    private val payload: String by lazy {
        Uri.encode("$apiKey:$secret")
    }

    override fun assemblePayload(): String {
        return Base64.encodeToString(payload.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
    }

    companion object {
        private const val SCHEME = "Basic"
    }
}
