/*
 * Wraps an RSA private key for decryption. Each read of cipher yields a new PKCS#1-padded RSA
 * cipher in decrypt mode, and export turns the key into XML through RSAUtils, giving null when the
 * key spec cannot be obtained.
 */
package de.tortanix.api.internal.encryption

import de.tortanix.log.logger
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.InvalidParameterException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

@Deprecated("")
class RSAPrivateKey(privateKey: PrivateKey) :
    DecryptionKeyHolder(privateKey) {

    private val log by logger()

    @get:Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override val cipher: Cipher get() {
        return RSAUtils.getCipher(Cipher.DECRYPT_MODE, key)
    }

    override fun export(): String? {
        return try {
            RSAUtils.toXml(key)
        } catch (e: GeneralSecurityException) {
            log.warning(e)
            null
        }
    }

    class Factory {

        fun build(xml: String): RSAPrivateKey {
            // RSAUtils reports unparseable XML or an invalid key spec as null, and null becomes
            // InvalidParameterException here.
            return RSAPrivateKey(RSAUtils.toPrivateKey(xml) ?: throw InvalidParameterException())
        }
    }
}
