/*
 * Maps JCE HMAC algorithm names to enum entries, matching the names without regard to case.
 */
package de.tortanix.api.internal.security

import java.util.Arrays
import java.util.Optional

import kotlin.jvm.JvmStatic

public enum class HmacAlgorithm(
	public val value: String
) {
	SHA1("HmacSHA1"),
	SHA256("HmacSHA256"),
	SHA512("HmacSHA512");

	companion object {
		/**
		 * An unknown or null name gives null, while the overload below falls back to a default
		 * instead.
		 */
		fun parse(value: String?): HmacAlgorithm? = getValue(value).orElse(null)

		@JvmStatic
		fun parse(value: String?, defaultValue: HmacAlgorithm): HmacAlgorithm {
			return getValue(value).orElse(defaultValue)
		}

		/**
		 * A null value matches no entry, because equals with ignoreCase returns false for null.
		 * For example, "hmacsha256" gives SHA256.
		 */
		fun getValue(value: String?): Optional<HmacAlgorithm> {
			return Arrays.stream(entries.toTypedArray())
				.filter { it.value.equals(value, ignoreCase = true) }
				.findFirst()
		}
	}
}
