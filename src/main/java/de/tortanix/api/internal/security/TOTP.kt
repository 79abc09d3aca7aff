package de.tortanix.api.internal.security

import de.tortanix.util.JavaHexUtils

/**
 * TOTP implementation used for generating one-time passwords.
 *
 */
object TOTP : OTP() {
    /**
     * Generates an otp for a specific HMAC algorithm
     *
     * SHA1
     *
     * @return
     *          An otp code with [length] digits
     */
    fun generateSHA1(key: String, time: String, length: Int): String {
        return generate(key, time, length, HmacAlgorithm.SHA1)
    }

    /**
     * Generates an otp for a specific HMAC algorithm
     *
     * SHA256
     *
     * @return
     *          An otp code with [length] digits
     */
    fun generateSHA256(key: String, time: String, length: Int): String {
        return generate(key, time, length, HmacAlgorithm.SHA256)
    }

    /**
     * Generates an otp for a specific HMAC algorithm
     *
     * SHA512
     *
     * @return
     *          An otp code with [length] digits
     */
    fun generateSHA512(key: String, time: String, length: Int): String {
        return generate(key, time, length, HmacAlgorithm.SHA512)
    }

    /**
     * Generates an otp for a specific HMAC algorithm
     *
     * @return
     *          An otp code with [length] digits
     */
    fun generate(key: String, time: String, length: Int, algorithm: HmacAlgorithm): String {
        return generate(key, time, length, algorithm.value)
    }

    /**
     * Generates an otp for a specific HMAC algorithm
     *
     * @param key the secret as hex string
     * @param timeValue the counter as hex string
     * @return
     *          An otp code with [length] digits
     */
    fun generate(
        key: String, timeValue: String, length: Int, algorithm: String
    ): String {
        var timeHex = timeValue
        // Left-pads the counter to 16 hex digits, an 8-byte big-endian message. Without padding, a
        // shorter counter would give a shorter message and a different HMAC.
        while (timeHex.length < 16) {
            timeHex = "0$timeHex"
        }
        val message = JavaHexUtils.hexToByteArray(timeHex)
        val keyBytes = JavaHexUtils.hexToByteArray(key)
        val hmacValue = hmac_sha(algorithm, keyBytes, message)

        // Dynamic truncation: the low nibble of the last byte selects four bytes of the HMAC value
        val offset = hmacValue[hmacValue.size - 1].toInt() and 0xf

        // Masking the first byte with 0x7f keeps the 31-bit result non-negative. The offset is at
        // most 15, so the four bytes end by index 18. length must be a valid index into
        // DIGITS_POWER.
        val otpCode =
            (((hmacValue[offset].toInt() and 0x7f shl 24) or (hmacValue[offset + 1].toInt() and 0xff shl 16)
                    or (hmacValue[offset + 2].toInt() and 0xff shl 8) or (hmacValue[offset + 3].toInt() and 0xff))
                    % DIGITS_POWER[length])
        var result = otpCode.toString()

        // Restores leading zeros lost by toString, e.g. 1234 with length 6 becomes "001234".
        while (result.length < length) {
            result = "0$result"
        }
        return result
    }
}
