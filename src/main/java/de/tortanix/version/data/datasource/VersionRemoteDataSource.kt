/*
 * Fetches version information from VersionApi and turns it into a domain Result. A response whose
 * code passes the success check is mapped to Version through VersionMapper. A rejected response
 * code or a transport-level ApiError becomes a domain Error. No state is kept between calls.
 */
package de.tortanix.version.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.version.data.api.VersionApi
import de.tortanix.version.data.api.dto.VersionResponseDto
import de.tortanix.version.data.mapper.VersionMapper
import de.tortanix.version.domain.model.Version
import javax.inject.Inject

class VersionRemoteDataSource @Inject constructor(
    private val versionApi: VersionApi
) {

    suspend fun getVersion(): Result<Version, Error> {
        val result = versionApi.getVersion()
        val successCodes = CodeDto.successCodes
        return when (result) {
            is Result.Success -> {
                val value: ApiResponseDto = result.value
                // A transport success still counts as a failure when the body's code is not among
                // CodeDto.successCodes; that code is then mapped to a domain error.
                if (value.isSuccessful(successCodes)) {
                    // The cast relies on a successful response being a VersionResponseDto; any
                    // other ApiResponseDto subtype would throw ClassCastException here.
                    Result.Success(with(VersionMapper) { (value as VersionResponseDto).mapToVersion() })
                } else {
                    Result.Failure(value.code.mapToError())
                }
            }
            // Translates transport-level API errors into domain errors
            is Result.Failure -> Result.Failure(
                when (val error: ApiError = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> error.code.mapToError()
                }
            )
        }
    }
}
