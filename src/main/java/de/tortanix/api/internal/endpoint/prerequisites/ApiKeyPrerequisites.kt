/*
 * Gates endpoint access on device registration: validateAccess asks the client's data store to
 * validate registration and returns Unauthorized for anything other than AccessValidation.Success.
 * Only after that does it defer to validateAuthorizedAccess.
 */
package de.tortanix.api.internal.endpoint.prerequisites

import de.tortanix.api.ApiError
import de.tortanix.api.internal.endpoint.Endpoint
import de.tortanix.api.internal.header.AuthorizationHeader
import de.tortanix.api.validation.AccessValidation
import de.tortanix.data.Result

open class ApiKeyPrerequisites(
    endpoint: Endpoint<*>
) : Prerequisites(endpoint) {

    override suspend fun validateAccess(): Result<AuthorizationHeader, ApiError> {
        log.verbose { "Validate access." }
        val vault = this.apiClient.data
        val result = vault.validateRegistration()
        if (result !is AccessValidation.Success) {
            log.verbose { "Unauthorized: Device not registered." }
            return Result.Failure(ApiError.Unauthorized("Device not registered."))
        }
        log.verbose { "Device registered." }
        return this.validateAuthorizedAccess()
    }

    /**
     * Hook for subclasses to add checks once registration has passed; by default it returns the
     * header built by onSuccess.
     */
    protected open suspend fun validateAuthorizedAccess(): Result<AuthorizationHeader, ApiError> = this.onSuccess()
}
