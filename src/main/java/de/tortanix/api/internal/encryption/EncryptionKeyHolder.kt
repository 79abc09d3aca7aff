/*
 * Deprecated base for holders of a public key that encrypt through CryptoUtils with the subclass's
 * cipher. The result is chunked ciphertext with the IV in front. Failures are logged and not
 * rethrown: both byte variants return empty arrays, and the Base64 variant returns null.
 */
package de.tortanix.api.internal.encryption

import de.tortanix.log.logger

import java.security.PublicKey

@Deprecated("")
abstract class EncryptionKeyHolder(publicKey: PublicKey) :
    AsymmetricKeyHolder<PublicKey>(publicKey) {

    abstract fun export(): String?

    private val log by logger()

    fun encrypt(data: ByteArray): ByteArray = try {
        CryptoUtils.encrypt(cipher, data)
    } catch (t: Throwable) {
        log.warning(t)
        byteArrayOf()
    }

    fun encrypt(data: String): ByteArray = try {
        CryptoUtils.encryptString(cipher, data)
    } catch (t: Throwable) {
        log.warning(t)
        byteArrayOf()
    }

    fun encryptBase64(data: String): String? = try {
        CryptoUtils.encryptToBase64(cipher, data)
    } catch (t: Throwable) {
        log.warning(t)
        null
    }

}
