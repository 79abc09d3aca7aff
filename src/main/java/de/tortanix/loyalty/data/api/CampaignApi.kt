/*
 * Gives a suspending entry point to the GetCampaigns endpoint using the injected ApiClient.
 */
package de.tortanix.loyalty.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.data.Result
import de.tortanix.loyalty.data.api.dto.CampaignDto
import de.tortanix.loyalty.data.api.endpoint.GetCampaigns

import javax.inject.Inject

class CampaignApi @Inject constructor(
    apiClient: ApiClient
) : RouteImpl(apiClient) {

    /**
     * Builds a new GetCampaigns request on each call and returns its Result, holding either a
     * campaign list or an ApiError.
     */
    suspend fun getCampaigns(): Result<ListResponseDto<CampaignDto>, ApiError> =
        GetCampaigns(apiClient).execute()
}
