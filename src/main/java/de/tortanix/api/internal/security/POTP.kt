package de.tortanix.api.internal.security

import de.tortanix.log.Log

import kotlin.text.Charsets

/**
 * Two-factor one-time password built on HOTP from a time step and a counter.
 */
object POTP : OTP() {

	/**
	 * Returns null instead of throwing on any failure; the error is only logged.
	 */
	fun generate(
		secret: ByteArray,
		counter: Int,
		timeStep: Long,
		digits: Int,
	): String? {
		return try {
			// The modifier is the 8-byte big-endian time step followed by the ASCII decimal
			// counter. Example: time step 1 and counter 42 give 00 00 00 00 00 00 00 01 34 32.
			val modifier: ByteArray = calculateModifier(
				timeStep = timeStep,
				counter = counter.toString(),
			)
			// Always uses HMAC-SHA256, whatever the caller's other settings.
			HOTP.generate(
				secret = secret,
				modifier = modifier,
				digits = digits,
				algorithm = HmacAlgorithm.SHA256,
			)
		} catch (thr: Throwable) {
			Log.info(this) { "Ignore error: ${thr.message}: ${thr.stackTraceToString()}" }
			null
		}
	}

	private fun calculateModifier(
		timeStep: Long,
		counter: String
	): ByteArray {
		val timeStepBytes: ByteArray = timeStep.toFixedByteArray()
		val counterBytes: ByteArray = counter.toByteArray(charset = Charsets.US_ASCII)
		return timeStepBytes combineWith counterBytes
	}

	private infix fun ByteArray.combineWith(
		array2: ByteArray
	): ByteArray {
		val array1: ByteArray = this
		val combined: ByteArray = ByteArray(size = array1.size + array2.size)

		System.arraycopy(
			array1, // src
			0, // srcPos
			combined, // dest
			0, // destPos
			array1.size, // length
		)

		System.arraycopy(
			array2, // src
			0, // srcPos
			combined, // dest
			array1.size, // destPos
			array2.size, // length
		)
		return combined
	}
}

/**
 * Convert to a fixed length byte array
 *
 * @return A byte array.
 */
private fun Long.toFixedByteArray(): ByteArray {
	var value: Long = this
	val result = ByteArray(8)
	for (i in result.indices.reversed()) {
		result[i] = (value and (0xFF).toLong()).toByte()
		// ushr shifts in zero bits; the resulting eight bytes match the HOTP loop.
		value = value ushr 8
	}
	return result
}
