/*
 * Deprecated helpers that run a Cipher, already initialised by the caller, over byte arrays and
 * strings. Text is converted with UTF-8, and Base64 is used without line wraps. Encryption cuts
 * the input into blockSize chunks, calls doFinal on each chunk and puts the cipher's IV in front
 * when there is one. Decryption cuts only RSA input longer than one block. The key holders call
 * these functions and catch their failures.
 */
package de.tortanix.api.internal.encryption

import android.util.Base64

import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

import javax.crypto.Cipher

@Deprecated("")
internal object CryptoUtils {

    private const val ENCODING = "UTF-8"

    /**
     * Decrypts the input with no IV handling. RSA input longer than one block is decrypted
     * block by block, matching the chunked output of [encrypt]; anything else uses one doFinal call.
     */
    fun decrypt(cipher: Cipher, encryptedData: ByteArray): ByteArray {
        val blockSize = cipher.blockSize
        if (!cipher.algorithm.startsWith("RSA", ignoreCase = true) || blockSize <= 0 ||
            encryptedData.size <= blockSize
        ) {
            return cipher.doFinal(encryptedData)
        }
        val outStream = ByteArrayOutputStream()
        var offset = 0
        while (offset < encryptedData.size) {
            // The last chunk may be shorter. For example, 300 bytes with a blockSize of 256 give
            // chunks of 256 and 44.
            val length = minOf(blockSize, encryptedData.size - offset)
            // Each doFinal resets the cipher, so every chunk is processed on its own.
            val decrypted = cipher.doFinal(encryptedData, offset, length)
            outStream.write(decrypted, 0, decrypted.size)
            offset += length
        }
        return outStream.toByteArray()
    }

    fun encrypt(cipher: Cipher, data: ByteArray): ByteArray {
        // The IV is read from the cipher after the chunks are encrypted and is written in front of
        // them.
        return prependIV(iterate(cipher, data), cipher.iv)
    }

    fun decryptBase64(cipher: Cipher, data: String): String {
        // The Base64 text is decoded with NO_WRAP before decryption, and the plaintext bytes are
        // read as UTF-8.
        return encodeToUtf8(decrypt(cipher, Base64.decode(data, Base64.NO_WRAP)))
    }

    fun decryptToString(cipher: Cipher, data: ByteArray): String {
        return encodeToUtf8(decrypt(cipher, data))
    }

    fun encryptToBase64(cipher: Cipher, data: String): String {
        // Base64 output is ASCII, so reading it as UTF-8 gives the same text.
        return encodeToUtf8(
            Base64.encode(
                encrypt(cipher, toBytes(data)),
                Base64.NO_WRAP
            )
        )
    }

    fun encryptString(cipher: Cipher, data: String): ByteArray {
        return encrypt(cipher, toBytes(data))
    }

    private fun iterate(cipher: Cipher, data: ByteArray): ByteArray {
        // The count is size / blockSize + 1. For example, 300 bytes with a blockSize of 128 give 3
        // chunks of 128, 128 and 44, and 256 bytes give 128, 128 and a final empty chunk. A
        // blockSize of 0 throws ArithmeticException here.
        val iterations = 1 + (data.size / cipher.blockSize)
        val outStream = ByteArrayOutputStream()
        repeat(iterations) {
            val buffer = if (it == iterations - 1 || data.size < cipher.blockSize)
                // The last iteration takes only the bytes that remain after the full chunks before
                // it.
                ByteArray(data.size - it * cipher.blockSize)
            else ByteArray(cipher.blockSize)

            System.arraycopy(data, it * cipher.blockSize, buffer, 0, buffer.size)
            val encrypted = cipher.doFinal(buffer)
            outStream.write(encrypted, 0, encrypted.size)
        }
        return outStream.toByteArray()
    }

    private fun toBytes(data: String): ByteArray = data.toByteArray(utf8)

    private fun encodeToUtf8(data: ByteArray): String = String(data, utf8)

    /**
     * When the cipher has no IV, the ciphertext is returned unchanged.
     */
    private fun prependIV(data: ByteArray, iv: ByteArray?): ByteArray {
        return if (iv != null) {
            ByteArrayOutputStream().apply {
                write(iv)
                write(data)
            }.toByteArray()
        } else data
    }

    /**
     * Resolved from ENCODING once, when the object is first initialised.
     */
    private val utf8: Charset = Charset.forName(ENCODING)

}
