package de.tortanix.api.internal.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.dto.response.StringResponseDto
import de.tortanix.api.internal.io.isXml
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.api.internal.security.PublicKeyFormat
import de.tortanix.data.serialization.Json
import java.lang.reflect.Type
import kotlin.text.Charsets
import okhttp3.MediaType

/**
 * Requests server for the platform public key.
 * If the response content type is XML, the body
 * is returned as a raw string in [StringResponseDto].
 */
internal class GetPublicKey(
    apiClient: ApiClient,
    format: PublicKeyFormat
) : Endpoint<StringResponseDto>(apiClient) {

    override val method: HttpMethod
        get() = HttpMethod.GET

    /**
     * Built once when the endpoint is constructed, from the chosen format's uri.
     */
    override val uriPath: String = "api/v2.0/public-key/${format.uri}"

    override val responseType: Type get() = Json.getTypeToken<String>()

    /**
     * An XML body is kept as UTF-8 text rather than parsed. Any other content type uses the
     * parent's parsing with the String type from getResponseType.
     */
    override fun parseResponse(body: ByteArray, contentType: MediaType): StringResponseDto? = when {
        contentType.isXml() -> StringResponseDto(body.toString(Charsets.UTF_8))
        else -> super.parseResponse(body, contentType)
    }
}
