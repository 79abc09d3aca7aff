/*
 * Wraps an RSA public key for encryption. Each read of cipher yields a new PKCS#1-padded RSA
 * cipher in encrypt mode, and export turns the key into XML through RSAUtils, giving null when the
 * key spec cannot be obtained.
 */
package de.tortanix.api.internal.encryption

import de.tortanix.log.logger
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.InvalidParameterException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

@Deprecated("")
class RSAPublicKey(publicKey: PublicKey) :
    EncryptionKeyHolder(publicKey) {

    private val log by logger()

    @get:Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override val cipher: Cipher get() {
        return RSAUtils.getCipher(Cipher.ENCRYPT_MODE, key)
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

        fun build(xml: String): RSAPublicKey {
            // RSAUtils reports unparseable XML or an invalid key spec as null, and null becomes
            // InvalidParameterException here.
            return RSAPublicKey(RSAUtils.toPublicKey(xml) ?: throw InvalidParameterException())
        }
    }
}
