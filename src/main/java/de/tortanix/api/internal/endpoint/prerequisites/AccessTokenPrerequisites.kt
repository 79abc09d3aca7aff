/*
 * Authorizes an endpoint with the stored access token. The header comes from the access token when
 * one exists and otherwise from the inherited API key header, and validation asks the client's
 * data layer to check access before mapping its verdict to a Result.
 */
package de.tortanix.api.internal.endpoint.prerequisites

import de.tortanix.api.ApiError
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.header.AuthorizationHeader
import de.tortanix.api.validation.AccessValidation
import de.tortanix.data.Result

/**
 * Prerequisites that require a valid access token.
 * If no access token header is present, falls back
 * to the header of [ApiKeyPrerequisites].
 */
internal open class AccessTokenPrerequisites(
    endpoint: AuthorizationEndpoint<*>
) : ApiKeyPrerequisites(endpoint) {

    /**
     * A null access token header falls back to the parent's header instead of failing.
     */
    override suspend fun getAuthorizationHeader(): AuthorizationHeader =
        apiClient.data.getAccessTokenHeader() ?: super.getAuthorizationHeader()

    override suspend fun validateAuthorizedAccess(): Result<AuthorizationHeader, ApiError> {
        log.verbose { "Validate authorization." }
        return apiClient.data.validateAuthorizedAccess().toResult().let { result ->
            log.debug { "Authorization validation finished with result: $result." }
            result
        }
    }

    /**
     * Success defers to the inherited onSuccess, and every other verdict becomes the ApiError of
     * the same name carrying its message.
     */
    private suspend fun AccessValidation.toResult(): Result<AuthorizationHeader, ApiError> = when (this) {
        is AccessValidation.Success -> onSuccess()
        is AccessValidation.ResetRequired -> Result.Failure(ApiError.ResetRequired(message))
        is AccessValidation.Unauthorized -> Result.Failure(ApiError.Unauthorized(message))
        is AccessValidation.ConnectionError -> Result.Failure(ApiError.ConnectionError(message))
    }
}
