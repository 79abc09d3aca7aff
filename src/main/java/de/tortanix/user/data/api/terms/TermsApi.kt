/*
 * Exposes the terms-acceptance call: accept builds a new AcceptTerms endpoint from the inherited
 * apiClient and the request, then suspends on execute for the response DTO or an ApiError.
 */
package de.tortanix.user.data.api.terms

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.user.data.api.terms.dto.AcceptTermsRequestDto
import de.tortanix.user.data.api.terms.dto.AcceptTermsResponseDto
import de.tortanix.user.data.api.terms.endpoint.AcceptTerms

import javax.inject.Inject

class TermsApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {

    suspend fun accept(request: AcceptTermsRequestDto): Result<AcceptTermsResponseDto, ApiError> =
        AcceptTerms(apiClient, request).execute()

}
