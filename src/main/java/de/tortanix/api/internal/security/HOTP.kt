package de.tortanix.api.internal.security

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

/**
 * HMAC-Based One-time Password
 *
 *
 * An HMAC-based one-time password (HOTP) is a type of one-time password (OTP) generated with an HMAC algorithm. It is
 * based on a shared secret and a counter that increases between uses. A user proves their identification by proving
 * knowledge of the shared secret in HOTP instead of transmitting the secret itself.
 */
object HOTP : OTP() {

	/**
	 * This method generates an OTP value for the given set of parameters.
	 *
	 * @param secret            - shared secret. It's recommended to use 256-bit secrets for the crypto to fit in 256 bits or 512-bit secrets
	 *                          for the crypto to fit in 512 bits.
	 * @param movingFactorValue - counter, time-based value or a challenge for hashing.
	 * @param codeDigits        - number of digits in the OTP.
	 * @param algorithm         - HmacSHA1, HmacSHA256 or HmacSHA512.
	 *
	 * @return A numeric String value with codeDigits digits.
	 */
	@Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
	fun generate(
		secret: ByteArray,
		movingFactorValue: Long,
		codeDigits: Int,
		algorithm: HmacAlgorithm,
	): String {

		// put movingFactor value into text byte array
		var movingFactor: Long = movingFactorValue
		// Big-endian, most significant byte first. Example: 1 becomes 00 00 00 00 00 00 00 01.
		val text = ByteArray(8)
		for (i in text.indices.reversed()) {
			text[i] = (movingFactor and (0xFF).toLong()).toByte()
			// Only the low eight bytes are read, so shr and ushr give the same result here.
			movingFactor = movingFactor shr 8
		}

		return generate(
			secret = secret,
			modifier = text,
			digits = codeDigits,
			algorithm = algorithm,
		)
	}

	@Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
	fun generate(
		secret: ByteArray,
		modifier: ByteArray,
		digits: Int,
		algorithm: HmacAlgorithm,
	): String {

		// Say MAC algorithm: HmacSHA1, HmacSHA256, HmacSHA512
		val hash = hmac_sha(
			algorithm = algorithm,
			keyBytes = secret,
			text = modifier,
		)

		// put selected bytes into result int
		val offset: Int = hash[hash.size - 1].toInt() and 0xf
		// The low nibble of the last byte picks an offset from 0 to 15. The four bytes from there
		// form an int whose top bit is cleared, so it is never negative. offset + 3 is at most 18,
		// which lies inside any SHA-1 or longer hash.
		val binary: Int = (hash[offset].toInt() and 0x7f shl 24) or
			(hash[offset + 1].toInt() and 0xff shl 16) or
			(hash[offset + 2].toInt() and 0xff shl 8) or
			(hash[offset + 3].toInt() and 0xff)

		// digits must be between 0 and 8 to index DIGITS_POWER. Example: binary 1234567890 with 6
		// digits gives 567890.
		val otp: Int = (binary % DIGITS_POWER[digits])

		var result: String = otp.toString()
		// Left-pads with zeros, e.g. 4321 with 6 digits becomes 004321.
		while (result.length < digits) {
			result = "0$result"
		}
		return result
	}

	// Luhn-style checksum digits
	private val DOUBLE_DIGITS: IntArray = intArrayOf(0, 2, 4, 6, 8, 1, 3, 5, 7, 9)

	/**
	 * Reads the lowest digits digits of num, doubling every other one starting from the rightmost.
	 * Returns the digit that makes the total a multiple of 10. num must not be negative, because a
	 * negative digit would index outside DOUBLE_DIGITS.
	 */
	fun calcChecksum(num: Long, digits: Int): Int {
		var doubleDigits: Boolean = true
		var total: Int = 0
		var checksumNumber: Long = num

		for (counter in digits downTo 1) {
			var digit: Int = (checksumNumber % 10).toInt()
			checksumNumber /= 10
			if (doubleDigits) {
				// DOUBLE_DIGITS[d] is the digit sum of 2*d, e.g. 7 gives 14, which gives 5.
				digit = DOUBLE_DIGITS[digit]
			}
			total += digit
			doubleDigits = !doubleDigits
		}

		// Example: num 12 with digits 2: 2 doubles to 4, plus 1 gives 5, so the result is 5.
		var result: Int = total % 10
		if (result > 0) {
			result = 10 - result
		}
		return result
	}
}
