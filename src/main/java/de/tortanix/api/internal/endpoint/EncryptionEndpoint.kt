package de.tortanix.api.internal.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.api.internal.header.AuthorizationHeader
import de.tortanix.api.internal.io.EncryptionConverter
import de.tortanix.api.internal.io.JsonConverter
import de.tortanix.api.internal.security.PublicKeyFormat
import de.tortanix.data.Result

/**
 * Enhancement of [AuthorizationEndpoint] whose request body is encrypted with the server's public
 * key: the key is fetched before each call and the body is sent through an [EncryptionConverter].
 */
abstract class EncryptionEndpoint<T : ApiResponseDto>(
    apiClient: ApiClient,
    request: Any? = null,
    queryParameters: QueryParameters = QueryParameters()
) : AuthorizationEndpoint<T>(apiClient, request, queryParameters) {

    private var publicKey: String? = null

    /**
     * Plain JSON until the public key is known; responses are read as plain JSON either way.
     */
    override val converter: JsonConverter
        get() = publicKey?.let { EncryptionConverter(it) } ?: super.converter

    override suspend fun execute(authHeader: AuthorizationHeader): Result<T, ApiError> =
        when (val key = apiClient.internalApi.getPublicKey(PublicKeyFormat.XML)) {
            is Result.Success -> {
                publicKey = key.value.content
                super.execute(authHeader)
            }
            is Result.Failure -> Result.Failure(key.error)
        }
}
