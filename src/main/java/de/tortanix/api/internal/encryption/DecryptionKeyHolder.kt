/*
 * Deprecated base for holders of a private key that decrypt through CryptoUtils with the
 * subclass's cipher. Each failure is logged as a warning and not rethrown. Byte decryption then
 * returns an empty array, and the string variants return null.
 */
package de.tortanix.api.internal.encryption

import de.tortanix.log.logger

import java.security.PrivateKey

@Deprecated("")
abstract class DecryptionKeyHolder(privateKey: PrivateKey) :
    AsymmetricKeyHolder<PrivateKey>(privateKey) {

    abstract fun export(): String?

    private val log by logger()

    fun decrypt(data: ByteArray): ByteArray = try {
        CryptoUtils.decrypt(cipher, data)
    } catch (t: Throwable) {
        log.warning(t)
        byteArrayOf()
    }

    fun decryptToString(data: ByteArray): String? = try {
        CryptoUtils.decryptToString(cipher, data)
    } catch (t: Throwable) {
        log.warning(t)
        null
    }

    fun decryptBase64(data: String): String? = try {
        CryptoUtils.decryptBase64(cipher, data)
    } catch (t: Throwable) {
        log.warning(t)
        null
    }

}
