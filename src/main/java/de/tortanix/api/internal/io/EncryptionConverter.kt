/*
 * Encrypts request bodies before they are sent. The object is serialized to JSON, encrypted with
 * the RSA public key given to the constructor and Base64-encoded without line breaks. The result
 * is then wrapped by asStringResponse and handed to JsonConverter, which turns it into JSON bytes.
 * Responses are decoded by the inherited JsonConverter logic, unchanged.
 */
package de.tortanix.api.internal.io

import android.util.Base64

import de.tortanix.api.dto.response.asStringResponse
import de.tortanix.api.internal.encryption.RSAPublicKey
import de.tortanix.data.serialization.Json

class EncryptionConverter(
    private val publicKey: String
) : JsonConverter() {

    override fun convert(obj: Any?, includeNulls: Boolean): ByteArray? {
        // A null object skips encryption, so the parent receives null and also returns null.
        val body: String? = obj?.let { encrypt(obj = it, includeNulls = includeNulls) }
        return super.convert(
            obj = body?.asStringResponse(),
            includeNulls = includeNulls,
        )
    }

    private fun encrypt(obj: Any, includeNulls: Boolean): String? {
        return Json.serialize(obj, includeNulls)
            .toByteArray()
            .encrypt()
            .asBase64()
    }

    private fun ByteArray.asBase64(): String {
        return Base64.encodeToString(this, Base64.NO_WRAP)
    }

    private fun ByteArray.encrypt(): ByteArray {
        // A new Factory is created and the key string is built into a key on every encryption.
        return RSAPublicKey.Factory().build(publicKey).encrypt(this)
    }
}
