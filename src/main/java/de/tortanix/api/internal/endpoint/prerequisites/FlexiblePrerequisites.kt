/*
 * Makes the superclass's authorized-access check conditional on the client reporting an
 * authenticated session. Unauthenticated clients skip that check and receive whatever header
 * onSuccess builds, so the request is not rejected at this stage.
 */
package de.tortanix.api.internal.endpoint.prerequisites

import de.tortanix.api.ApiError
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.header.AuthorizationHeader
import de.tortanix.data.Result

internal class FlexiblePrerequisites(
    endpoint: AuthorizationEndpoint<*>
) : AccessTokenPrerequisites(endpoint) {

    override suspend fun validateAuthorizedAccess(): Result<AuthorizationHeader, ApiError> {
        // Without an authenticated session, fall back to the plain success path.
        return if (this.apiClient.isAuthenticated()) {
            super.validateAuthorizedAccess()
        } else {
            this.onSuccess()
        }
    }
}
