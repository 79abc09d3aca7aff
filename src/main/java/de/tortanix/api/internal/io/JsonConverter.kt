/*
 * Serializes request objects to JSON and deserializes response bytes, sending bodies as UTF-8
 * application/json. A String request object passes through as it is. A response requested as
 * StringResponseDto keeps the raw text instead of going through Gson.
 */
package de.tortanix.api.internal.io

import de.tortanix.api.dto.response.StringResponseDto
import de.tortanix.data.serialization.Gson
import de.tortanix.data.serialization.Json

import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull

open class JsonConverter : Converter(
    contentType = ContentType.JSON.toMediaTypeOrNull()
) {

    override fun convert(obj: Any?, includeNulls: Boolean): ByteArray? {
        return obj?.let {
            serialize(obj, includeNulls)
                .toByteArray()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> convert(bytes: ByteArray?, type: Type): T? {
        return bytes?.let {
            val contentAsString: String = String(bytes)

            // This matches the exact class only, so a subclass of StringResponseDto is still
            // parsed by Gson.
            if (type == StringResponseDto::class.java) {
                StringResponseDto(contentAsString) as? T
            } else {
                // Because T is erased, the as? cast is not checked here, so a mismatched type
                // shows up only where the caller uses the value.
                Json.onDeserialized(
                    Gson.deserialize<T>(contentAsString, type)
                ) as? T
            }
        }
    }

    /**
     * A String is sent verbatim, not quoted as a JSON string value.
     */
    protected fun serialize(obj: Any, includeNulls: Boolean): String {
        return if (obj is String) {
            obj // It's already a string
        } else {
            Json.serialize(obj, includeNulls)
        }
    }
}
