/*
 * Computes an HMAC-SHA256 signature over a map plus a nonce and timestamp, returned as Base64
 * without line breaks.
 */
package de.tortanix.api.internal.header

import android.util.Base64
import java.nio.charset.StandardCharsets
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.crypto.params.KeyParameter

internal class SignatureBuilder(private val secret: ByteArray) {

    fun generate(payload: Map<String, String>, nonce: String, timestamp: Long): String {
        // For {a=1, b=2}, nonce n and timestamp 5, the signed text is "a\r\n1b\r\n2\r\nn\r\n5".
        val signature = "${asString(payload)}\r\n$nonce\r\n$timestamp".toSha256(secret)
        return Base64.encodeToString(signature, Base64.NO_WRAP)
    }

    private fun String.toSha256(key: ByteArray): ByteArray {
        return toByteArray(StandardCharsets.UTF_8).toSha256(key)
    }

    /**
     * A new HMac is created for each call, so no key state carries over, and the digest is 32
     * bytes.
     */
    private fun ByteArray.toSha256(key: ByteArray): ByteArray {
        val mac = HMac(SHA256Digest())
        mac.init(KeyParameter(key))
        val digest = ByteArray(mac.macSize)
        mac.update(this, 0, size)
        mac.doFinal(digest, 0)
        return digest
    }

    private fun asString(map: Map<String, String>): String {
        val buffer = StringBuilder()
        // Entries are sorted by key and joined with no separator between them, only CRLF inside
        // each entry.
        map.toSortedMap().forEach { entry -> buffer.append("${entry.key}\r\n${entry.value}") }
        return buffer.toString()
    }
}
