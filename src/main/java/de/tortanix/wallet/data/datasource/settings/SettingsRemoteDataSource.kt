/*
 * Fetches wallet settings from SettingsApi and turns every response into a Result of domain
 * Settings or Error. A transport success is checked a second time against the body's code, and
 * transport failures are translated case by case into the shared Error types.
 */
package de.tortanix.wallet.data.datasource.settings

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.settings.SettingsApi
import de.tortanix.wallet.data.api.settings.dto.WalletSettingsResponseDto
import de.tortanix.wallet.data.mapper.SettingsDtoMapper
import de.tortanix.wallet.domain.model.Settings
import javax.inject.Inject

class SettingsRemoteDataSource @Inject constructor(private val api: SettingsApi) : SettingsDataSource {

    /**
     * Unauthorized and ResetRequired both become Error.Unauthorized, and ApiError.Code uses the
     * same code mapping as an unsuccessful body.
     */
    override suspend fun getSettings(): Result<Settings, Error> = when (val response = api.getSettings()) {
        is Result.Success -> {
            val value = response.value
            // A transport success can still carry an error code in its body; only codes in
            // CodeDto.successCodes count as success.
            if (value.isSuccessful(CodeDto.successCodes)) {
                // The cast assumes the successful body is a WalletSettingsResponseDto; any other
                // type throws here.
                Result.Success(with(SettingsDtoMapper) { (value as WalletSettingsResponseDto).mapToSettings() })
            } else {
                // The body's code, not the transport status, decides which Error is returned.
                Result.Failure(value.code.mapToError())
            }
        }
        is Result.Failure -> Result.Failure(
            when (val error = response.error) {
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
