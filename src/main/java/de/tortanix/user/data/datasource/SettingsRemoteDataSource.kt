/*
 * Loads settings from UserApi and returns them as a Result. The response code is checked against
 * CodeDto.successCodes, and only a match is mapped by SettingsDtoMapper. Any other code, and each
 * ApiError, is translated into an Error. This keeps failures in the same shape as the local
 * source.
 */
package de.tortanix.user.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.user.UserApi
import de.tortanix.user.data.mapper.SettingsDtoMapper
import de.tortanix.user.domain.model.Settings

import javax.inject.Inject

class SettingsRemoteDataSource @Inject constructor(private val api: UserApi) : SettingsDataSource {
    override suspend fun getSettings(): Result<Settings, Error> {
        val result = api.getSettings()
        val successCodes = CodeDto.successCodes
        return when (result) {
            is Result.Success -> {
                val value = result.value
                // A response can arrive yet carry an error code, so success is decided by the
                // code, not the transport.
                if (value.isSuccessful(successCodes)) {
                    Result.Success(with(SettingsDtoMapper) { value.mapToSettings() })
                } else {
                    // A non-success code is mapped by mapToError, the same way as an ApiError.Code
                    // failure.
                    Result.Failure(value.code.mapToError())
                }
            }
            is Result.Failure -> Result.Failure(
                when (val error = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    // a required reset is reported like a missing authorization
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> error.code.mapToError()
                },
            )
        }
    }
}
