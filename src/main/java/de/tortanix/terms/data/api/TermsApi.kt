/*
 * Gives injected access to the terms-and-conditions endpoint through the shared API client.
 */
package de.tortanix.terms.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.terms.data.api.dto.TermsAndConditionsResponseDto
import de.tortanix.terms.data.api.endpoint.GetTermsAndConditions
import javax.inject.Inject

class TermsApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {

    /**
     * Builds a new GetTermsAndConditions per call and suspends until execute returns the response
     * or an ApiError.
     */
    suspend fun getTerms(): Result<TermsAndConditionsResponseDto, ApiError> = GetTermsAndConditions(
        apiClient = apiClient
    ).execute()
}
