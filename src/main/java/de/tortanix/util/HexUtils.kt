package de.tortanix.util

object HexUtils {

    /** Lower-case hex, two digits a byte. */
    fun toHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /** Two hex digits a byte; an odd length or a non-hex digit throws. */
    fun hexToByteArray(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Odd hex length: ${hex.length}" }
        return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
