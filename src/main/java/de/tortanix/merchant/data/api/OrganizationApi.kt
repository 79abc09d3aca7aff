/*
 * getOrganization builds a GetOrganization endpoint with the client held by RouteImpl and executes
 * it, returning either the organization DTO or an ApiError.
 */
package de.tortanix.merchant.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.merchant.data.api.dto.OrganizationDto
import de.tortanix.merchant.data.api.endpoint.GetOrganization
import javax.inject.Inject

class OrganizationApi @Inject constructor(
    apiClient: ApiClient,
) : RouteImpl(apiClient) {

    suspend fun getOrganization(): Result<OrganizationDto, ApiError> = GetOrganization(apiClient).execute()
}
