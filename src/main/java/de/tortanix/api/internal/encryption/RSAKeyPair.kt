/*
 * Builds RSA key pairs in three ways: by generating a new pair with the platform KeyPairGenerator,
 * by wrapping existing JCA keys, or by parsing a public and a private XML key string through each
 * key class's Factory. Every path ends in the constructor, which takes an RSAPublicKey and an
 * RSAPrivateKey.
 */
package de.tortanix.api.internal.encryption

import de.tortanix.log.logger
import java.security.InvalidParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey

@Deprecated("")
class RSAKeyPair(
    publicKey: RSAPublicKey,
    privateKey: RSAPrivateKey
) : AsymmetricKeyPair<RSAPublicKey, RSAPrivateKey>(publicKey, privateKey) {

    companion object {
        const val ALGORITHM = "RSA"
        private const val DEFAULT_KEY_LENGTH = 2048
    }

    class Factory {
        private val log by logger()

        @JvmOverloads
        fun create(length: Int = DEFAULT_KEY_LENGTH): RSAKeyPair? {
            return try {
                create(generateKeyPair(length))
            } catch (e: NoSuchAlgorithmException) {
                log.warning(e)
                null
            }
        }

        fun create(publicKey: PublicKey, privateKey: PrivateKey): RSAKeyPair {
            return RSAKeyPair(RSAPublicKey(publicKey), RSAPrivateKey(privateKey))
        }

        fun create(keyPair: KeyPair): RSAKeyPair {
            return create(keyPair.public, keyPair.private)
        }

        @Throws(InvalidParameterException::class)
        fun create(publicXml: String, privateXml: String): RSAKeyPair {
            return RSAKeyPair(
                RSAPublicKey.Factory().build(publicXml),
                RSAPrivateKey.Factory().build(privateXml)
            )
        }

        @Throws(NoSuchAlgorithmException::class)
        private fun generateKeyPair(length: Int): KeyPair {
            val instance = KeyPairGenerator.getInstance(ALGORITHM)
            instance.initialize(length)
            return instance.generateKeyPair()
        }
    }
}
