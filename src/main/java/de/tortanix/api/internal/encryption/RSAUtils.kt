/*
 * Converts RSA keys between JCA key objects and an RSAKeyValue XML form that holds one base64
 * element per key component, and builds the ciphers the key wrappers use. Parsing goes from string
 * to DOM through XmlUtils, then decodes each named element into a positive BigInteger and feeds
 * the values to an RSA KeyFactory spec. Writing extracts the spec, trims each value to minimal
 * bytes and base64-encodes it. Parse failures come back as null, and write failures come back as
 * exceptions or an empty string.
 */
package de.tortanix.api.internal.encryption

import android.util.Base64
import de.tortanix.log.logger
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.RSAPrivateCrtKeySpec
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import kotlin.jvm.JvmStatic
import org.w3c.dom.Document

@Deprecated("")
@SuppressWarnings("TooManyFunctions")
object RSAUtils {

    private const val INSTANCE_NAME = "RSA/ECB/PKCS1Padding"
    private val log by logger()

    @JvmStatic
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getCipher(mode: Int, key: Key): Cipher {
        return Cipher.getInstance(INSTANCE_NAME).apply {
            init(mode, key)
        }
    }

    @JvmStatic
    fun toPrivateKey(xml: String): PrivateKey? {
        val document = XmlUtils.getXml(xml)
        return try {
            toPrivateKey(document)
        } catch (e: NoSuchAlgorithmException) {
            log.warning(e)
            null
        } catch (e: InvalidKeySpecException) {
            log.warning(e)
            null
        }
    }

    @JvmStatic
    fun toPublicKey(xml: String): PublicKey? {
        val document = XmlUtils.getXml(xml)
        return try {
            toPublicKey(document)
        } catch (e: NoSuchAlgorithmException) {
            log.warning(e)
            null
        } catch (e: InvalidKeySpecException) {
            log.warning(e)
            null
        }

    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun toXml(publicKey: PublicKey): String {
        return toPublicKeyXml(publicKey)
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun toXml(privateKey: PrivateKey): String {
        return toPrivateXml(privateKey)
    }

    private fun toPublicKey(document: Document?): PublicKey? {
        return document?.let {
            // Only Modulus and Exponent are read and other elements are ignored, so a private-key
            // XML also yields its public key.
            val keyFactory = KeyFactory.getInstance(RSAKeyPair.ALGORITHM)
            val spec = RSAPublicKeySpec(getModulus(document), getExponent(document))
            keyFactory.generatePublic(spec)
        }
    }

    private fun toPrivateKey(document: Document?): PrivateKey? {
        return document?.let {
            val keyFactory = KeyFactory.getInstance(RSAKeyPair.ALGORITHM)
            // The constructor takes its values in this order, which differs from the element order
            // toPrivateXml writes; the tag names, not the positions, match them up.
            val spec = RSAPrivateCrtKeySpec(
                getModulus(document),
                getExponent(document),
                getPrivateExponent(document),
                getPrimeP(document),
                getPrimeQ(document),
                getPrimeExponentP(document),
                getPrimeExponentQ(document),
                getCrtCoefficient(document)
            )
            keyFactory.generatePrivate(spec)
        }
    }

    private fun toPrivateXml(privateKey: PrivateKey): String {

        // This lookup sits outside the try. A key that cannot be expressed as a CRT spec therefore
        // throws to the caller instead of yielding an empty string.
        val spec = KeyFactory.getInstance(RSAKeyPair.ALGORITHM)
            .getKeySpec(privateKey, RSAPrivateCrtKeySpec::class.java)

        return try {
            ("<RSAKeyValue>\n"
                    + addElement("Modulus", spec.modulus)
                    + addElement("Exponent", spec.publicExponent)
                    + addElement("P", spec.primeP)
                    + addElement("Q", spec.primeQ)
                    + addElement("DP", spec.primeExponentP)
                    + addElement("DQ", spec.primeExponentQ)
                    + addElement("InverseQ", spec.crtCoefficient)
                    + addElement("D", spec.privateExponent)
                    + "</RSAKeyValue>")
        } catch (e: Throwable) {
            // Any failure while assembling the text gives an empty string, not null.
            log.warning(e)
            ""
        }
    }

    private fun toPublicKeyXml(publicKey: PublicKey): String {
        val spec = KeyFactory.getInstance(RSAKeyPair.ALGORITHM)
            .getKeySpec(publicKey, RSAPublicKeySpec::class.java)

        return "<RSAKeyValue>\n" + addElement("Modulus", spec.modulus) + addElement(
            "Exponent",
            spec.publicExponent
        ) + "</RSAKeyValue>"
    }

    private fun addElement(name: String, bigInt: BigInteger): String {
        // Example: the name Exponent with the value 3 gives two spaces, then
        // <Exponent>Aw==</Exponent>, then a newline, all on one line because of NO_WRAP.
        val base64 = getBase64(getBytesFromBigInt(bigInt))
        return String.format("  <%s>%s</%s>%s", name, base64, name, "\n")
    }

    // Drops the leading sign byte of odd-length two's-complement encodings
    private fun getBytesFromBigInt(bigInt: BigInteger): ByteArray {
        // Example: a 2048-bit modulus encodes as 257 bytes with a leading 0, which is trimmed to
        // 256. An even-length encoding keeps any leading zero byte.
        val bytes = bigInt.toByteArray()
        val size = bytes.size
        return if (size % 2 == 0 || bytes[0].toInt() != 0) bytes else bytes.copyOfRange(1, size)
    }

    private fun getBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private fun getExponent(document: Document): BigInteger {
        return getXmlText(document, "Exponent")
    }

    private fun getModulus(document: Document): BigInteger {
        return getXmlText(document, "Modulus")
    }

    private fun getPrimeP(document: Document): BigInteger {
        return getXmlText(document, "P")
    }

    private fun getPrimeQ(document: Document): BigInteger {
        return getXmlText(document, "Q")
    }

    private fun getPrimeExponentP(document: Document): BigInteger {
        return getXmlText(document, "DP")
    }

    private fun getPrimeExponentQ(document: Document): BigInteger {
        return getXmlText(document, "DQ")
    }

    private fun getCrtCoefficient(document: Document): BigInteger {
        return getXmlText(document, "InverseQ")
    }

    private fun getPrivateExponent(document: Document): BigInteger {
        return getXmlText(document, "D")
    }

    /**
     * Tags match by exact name, so P does not pick up DP, and only the first element with that
     * name anywhere in the document is used.
     */
    private fun getXmlText(document: Document, tag: String): BigInteger {
        // Signum 1 reads the bytes as an unsigned magnitude, so values written without a sign byte
        // still come back positive.
        return BigInteger(1, Base64.decode(XmlUtils.getTextByTag(document, tag), Base64.DEFAULT))
    }
}
