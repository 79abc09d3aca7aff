/*
 * Exposes the slider endpoint as a suspending call that runs GetSliders with the inherited
 * ApiClient and returns either a list response of SliderDto or an ApiError.
 */
package de.tortanix.slider.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.data.Result
import de.tortanix.slider.data.api.dto.SliderDto
import de.tortanix.slider.data.api.endpoint.GetSliders

import javax.inject.Inject

class SliderApi @Inject constructor(
    apiClient: ApiClient
) : RouteImpl(apiClient) {
    suspend fun getSliders(): Result<ListResponseDto<SliderDto>, ApiError> =
        GetSliders(apiClient).execute()
}
