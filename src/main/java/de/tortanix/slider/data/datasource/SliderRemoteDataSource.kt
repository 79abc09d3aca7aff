/*
 * Fetches sliders from the API and turns every outcome into the shared Result type. A transport
 * success still carries a response code. That code is checked against the success codes before the
 * DTO is mapped to domain sliders. Transport failures are translated case by case into domain
 * errors.
 */
package de.tortanix.slider.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.slider.data.api.SliderApi
import de.tortanix.slider.data.mapper.SliderDtoMapper
import de.tortanix.slider.domain.model.Slider
import javax.inject.Inject

class SliderRemoteDataSource @Inject constructor(
    private val api: SliderApi
) : SliderDataSource {

    override suspend fun getList(): Result<List<Slider>, Error> {
        val result = api.getSliders()
        val successCodes = CodeDto.successCodes
        return when (result) {
            is Result.Success -> {
                val value = result.value
                // A response whose code is not among successCodes becomes a Failure built from
                // that code, not an empty list.
                if (value.isSuccessful(successCodes)) {
                    Result.Success(with(SliderDtoMapper) { value.mapToSliderList() })
                } else {
                    Result.Failure(value.code.mapToError())
                }
            }
            is Result.Failure -> {
                // This when expression has no else branch, so a new ApiError subtype needs its own
                // branch here. Unauthorized and ResetRequired both map to Error.Unauthorized.
                val error: Error = when (val apiError = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> apiError.code.mapToError()
                }
                Result.Failure(error)
            }
        }
    }
}
