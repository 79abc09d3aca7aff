/*
 * Runs the checks that must pass before an endpoint request goes out and yields the authorization
 * header to send. validate checks the network, then the request, then access, and stops at the
 * first failure. validateAccess and getAuthorizationHeader are the open hooks that subclasses
 * override, and onSuccess wraps the chosen header in a success.
 */
package de.tortanix.api.internal.endpoint.prerequisites

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.internal.endpoint.Endpoint
import de.tortanix.api.internal.header.ApiKeyHeader
import de.tortanix.api.internal.header.AuthorizationHeader
import de.tortanix.data.Result
import de.tortanix.data.serialization.Serializable
import de.tortanix.log.LoggerDelegate
import de.tortanix.log.logger
import de.tortanix.util.NetworkUtils

open class Prerequisites(
    val endpoint: Endpoint<*>
) {

    protected val log: LoggerDelegate by logger()

    val apiClient: ApiClient
        get() = endpoint.apiClient

    open suspend fun getAuthorizationHeader(): AuthorizationHeader = ApiKeyHeader(apiClient.config.apiKey)

    suspend fun validate(): Result<AuthorizationHeader, ApiError> {
        log.debug { "Validate prerequisites of $endpoint." }
        // Order matters: a missing connection is reported as ConnectionError even when the request
        // is also invalid, and access is checked only after both of these pass.
        if (!this.validateNetworkConnection()) return Result.Failure(ApiError.ConnectionError("No network connection."))
        if (!this.validateRequest()) return Result.Failure(ApiError.BadRequest("Request is not valid."))
        return this.validateAccess()
    }

    protected open suspend fun validateAccess(): Result<AuthorizationHeader, ApiError> = this.onSuccess()

    private fun validateNetworkConnection(): Boolean {
        log.verbose { "Validate network connection." }
        return this.isNetworkAvailable()
    }

    private fun isNetworkAvailable(): Boolean {
        return with(NetworkUtils) { apiClient.context.isNetworkAvailable() }
    }

    private fun validateRequest(): Boolean {
        val request = endpoint.request
        log.debug { "Validate request: $request" }
        val serializable = request as? Serializable
        // Requests that are not Serializable pass this check.
        return serializable?.isValid() ?: true
    }

    /**
     * The header comes from the overridable getAuthorizationHeader, so a subclass can change the
     * header without touching the success path.
     */
    protected suspend fun onSuccess(): Result<AuthorizationHeader, ApiError> {
        log.verbose { "Prerequisites success." }
        val result = this.getAuthorizationHeader()
        return Result.Success(result)
    }
}
