/*
 * Deprecated base that adds an abstract Cipher, which subclasses supply for working with the held
 * key.
 */
package de.tortanix.api.internal.encryption

import java.security.Key

import javax.crypto.Cipher

@Deprecated("")
abstract class AsymmetricKeyHolder<T : Key>(key: T) : KeyHolder<T>(key) {
    protected abstract val cipher: Cipher
}
