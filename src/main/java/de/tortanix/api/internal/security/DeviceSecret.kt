/*
 * Carries a Base64 device secret as a DTO. It is valid only when the base checks pass and the
 * value is not blank.
 */
package de.tortanix.api.internal.security

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

import org.bouncycastle.util.encoders.Base64

data class DeviceSecret(

	@SerializedName("value")
	@Required
	val value: String,
) : DataTransferObject() {

	override fun isValid(): Boolean = super.isValid() && value.isNotBlank()

	/**
	 * Decoded on each access, and a malformed value makes the BouncyCastle decoder throw.
	 */
	val bytes: ByteArray get() = Base64.decode(value)
}
