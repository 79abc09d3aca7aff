/*
 * Base class for body converters. Subclasses supply the two byte-level convert methods, and the
 * public methods wrap them: response bytes become typed objects, and request objects become an
 * OkHttp RequestBody tagged with this converter's media type.
 */
package de.tortanix.api.internal.io

import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class Converter(
    private val contentType: MediaType?
) {

    protected abstract fun <T> convert(bytes: ByteArray?, type: Type): T?

    protected abstract fun convert(obj: Any?, includeNulls: Boolean): ByteArray?

    fun <T> getResponseBody(bytes: ByteArray?, type: Type): T? {
        return convert(bytes = bytes, type = type)
    }

    fun getRequestBody(obj: Any?, includeNulls: Boolean): RequestBody? {
        val bytes: ByteArray? = convert(obj = obj, includeNulls = includeNulls)
        // A null byte result gives no request body, and a null contentType gives a body without a
        // media type.
        return bytes?.toRequestBody(contentType = contentType)
    }
}
