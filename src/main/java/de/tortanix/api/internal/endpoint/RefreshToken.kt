/*
 * Posts a refresh token to the access token path as a form-encoded body and expects a
 * TokenResponseDto back.
 */
package de.tortanix.api.internal.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.dto.TokenResponseDto
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Refresh access token endpoint.
 */
internal class RefreshToken(
    apiClient: ApiClient,
    refreshToken: String
) : Endpoint<TokenResponseDto>(apiClient, request = refreshToken) {

    override val method: HttpMethod
        get() = HttpMethod.POST

    override val uriPath: String
        get() = "api/v2.0/access/token"

    override val responseType: Type get() = Json.getTypeToken<TokenResponseDto>()

    /**
     * The token is passed to the base as request and written after an equals sign, so a token abc
     * yields the UTF-8 bytes of =abc, sent with the form-urlencoded media type.
     */
    override val requestBody: RequestBody get() = String
        .format("=%s", request)
        .toByteArray()
        .let { body ->
            RequestBody.create(X_WWW_FORM_URLENCODED.toMediaTypeOrNull(), body)
        }

    private companion object {
        /**
         * The MimeType for 'application/x-www-form-urlencoded'.
         */
        const val X_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded"
    }
}
