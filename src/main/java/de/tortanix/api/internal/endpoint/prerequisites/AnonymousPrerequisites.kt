/*
 * Admits a request only while the current user is anonymous; the header stays the inherited API
 * key header, since getAuthorizationHeader is not overridden.
 */
package de.tortanix.api.internal.endpoint.prerequisites

import de.tortanix.api.ApiError
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.header.AuthorizationHeader
import de.tortanix.data.Result

/**
 * Prerequisite type that validates anonymous users authorization.
 */
internal class AnonymousPrerequisites(
    endpoint: AuthorizationEndpoint<*>
) : ApiKeyPrerequisites(endpoint) {

    override suspend fun validateAuthorizedAccess(): Result<AuthorizationHeader, ApiError> = when {
        // A user who is not anonymous fails here with Unauthorized, so the request is never sent.
        !isUserAnonymous() -> Result.Failure(ApiError.Unauthorized("User is not anonymous."))
        else -> onSuccess()
    }


    private suspend fun isUserAnonymous() = apiClient.data.isAnonymous()
}
