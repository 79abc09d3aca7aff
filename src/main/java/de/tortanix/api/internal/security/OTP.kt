package de.tortanix.api.internal.security

import java.lang.reflect.UndeclaredThrowableException
import java.security.GeneralSecurityException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.jvm.JvmStatic

/**
 * Shared helpers for one-time password generation.
 */
abstract class OTP {
	companion object {

		/**
		 * DIGITS_POWER[n] is 10^n for n from 0 to 8, the modulus for an n-digit code.
		 */
		@JvmStatic
		val DIGITS_POWER: IntArray = intArrayOf(
			1,
			10,
			100,
			1000,
			10000,
			100000,
			1000000,
			10000000,
			100000000,
		)

		@JvmStatic
		fun hmac_sha(
			algorithm: HmacAlgorithm,
			keyBytes: ByteArray,
			text: ByteArray,
		): ByteArray = hmac_sha(
			crypto = algorithm.value,
			keyBytes = keyBytes,
			text = text,
		)

		/**
		 * This method uses the JCE to provide the crypto algorithm.
		 * HMAC computes a Hashed Message Authentication Code with the
		 * crypto hash algorithm as a parameter.
		 *
		 * @param crypto   - Say MAC algorithm: HmacSHA1, HmacSHA256, HmacSHA512
		 * @param keyBytes - the bytes to use for the HMAC key
		 * @param text     - the message or text to be authenticated
		 */
		@JvmStatic
		protected fun hmac_sha(
			crypto: String,
			keyBytes: ByteArray,
			text: ByteArray
		): ByteArray {
			// A new Mac is created on every call, so no instance is shared between callers.
			return try {
				val hmac = Mac.getInstance(crypto)
				val macKey = SecretKeySpec(keyBytes, "RAW")
				hmac.init(macKey)
				hmac.doFinal(text)
			} catch (gse: GeneralSecurityException) {
				// Checked crypto failures, such as an unknown algorithm or a rejected key, are
				// rethrown unchecked.
				throw UndeclaredThrowableException(gse)
			}
		}
	}
}
