/*
 * Base for endpoints that need an authorization header: each subclass names an AuthorizationType,
 * and the matching prerequisites object is built from it once, on first use, and returned as the
 * endpoint's prerequisites.
 */
package de.tortanix.api.internal.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.prerequisites.AccessTokenPrerequisites
import de.tortanix.api.internal.endpoint.prerequisites.AnonymousPrerequisites
import de.tortanix.api.internal.endpoint.prerequisites.ApiKeyPrerequisites
import de.tortanix.api.internal.endpoint.prerequisites.FlexiblePrerequisites

/**
 * Enhancement of [Endpoint] class that require an authorization header as a prerequisite
 */
abstract class AuthorizationEndpoint<T : ApiResponseDto>(
    apiClient: ApiClient,
    request: Any? = null,
    queryParameters: QueryParameters = QueryParameters()
) : Endpoint<T>(apiClient, request, queryParameters) {

    protected abstract val authorization: AuthorizationType

    /**
     * Built lazily so the subclass's authorization override is read only after construction has
     * finished; reading it during the base constructor could see a value that is not yet
     * initialized.
     */
    override val prerequisites: ApiKeyPrerequisites by lazy {
        when (authorization) {
            AuthorizationType.API_KEY -> ApiKeyPrerequisites(this)
            AuthorizationType.ANONYMOUS -> AnonymousPrerequisites(this)
            AuthorizationType.ACCESS_TOKEN -> AccessTokenPrerequisites(this)
            AuthorizationType.FLEXIBLE -> FlexiblePrerequisites(this)
        }
    }
}
