/*
 * Describes the terms acceptance endpoint as a PUT to the customers terms path that sends the
 * AcceptTermsRequestDto passed up to the AuthorizationEndpoint base.
 */
package de.tortanix.user.data.api.terms.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.terms.dto.AcceptTermsRequestDto
import de.tortanix.user.data.api.terms.dto.AcceptTermsResponseDto

import java.lang.reflect.Type

class AcceptTerms(apiClient: ApiClient, request: AcceptTermsRequestDto) :
    AuthorizationEndpoint<AcceptTermsResponseDto>(apiClient, request) {

    /**
     * Uses the access token kind of authorization for this request.
     */
    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN
    override val method: HttpMethod = HttpMethod.PUT
    override val uriPath: String = "api/v2.0/customers/terms"

    /**
     * A getter, so the type token is fetched again on each read and not stored.
     */
    override val responseType: Type
        get() = Json.getTypeToken<AcceptTermsResponseDto>()
}
