/*
 * Holds a Base64-encoded secret for headers that need it and exposes its decoded bytes.
 */
package de.tortanix.api.internal.header

import android.util.Base64

internal abstract class SecretHeader(protected val secret: String) : AuthorizationHeader() {

    /**
     * Decoded on first access, so malformed Base64 only fails when a subclass first uses the
     * bytes.
     */
    val secretBytes: ByteArray by lazy {
        Base64.decode(secret, Base64.NO_WRAP)
    }
}
