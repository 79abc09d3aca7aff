/*
 * Describes the request that fetches the terms, a GET to api/v2.0/terms with flexible
 * authorization, whose response body is parsed as TermsAndConditionsResponseDto.
 */
package de.tortanix.terms.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.terms.data.api.dto.TermsAndConditionsResponseDto
import java.lang.reflect.Type

class GetTermsAndConditions(apiClient: ApiClient) :
    AuthorizationEndpoint<TermsAndConditionsResponseDto>(apiClient) {
    override val authorization: AuthorizationType
        get() = AuthorizationType.FLEXIBLE

    override val uriPath: String
        get() = "api/v2.0/terms"

    override val method: HttpMethod
        get() = HttpMethod.GET

    /**
     * The anonymous TypeToken subclass keeps the generic type at runtime for the parser, and a new
     * token is built on each read.
     */
    override val responseType: Type
        get() = object : TypeToken<TermsAndConditionsResponseDto>() {}.type
}
