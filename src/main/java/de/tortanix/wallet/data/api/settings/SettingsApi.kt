/*
 * Exposes the wallet settings request as a suspend call that builds a GetSettings endpoint on the
 * shared API client and returns its Result.
 */
package de.tortanix.wallet.data.api.settings

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.settings.dto.WalletSettingsResponseDto
import de.tortanix.wallet.data.api.settings.endpoint.GetSettings
import javax.inject.Inject

class SettingsApi @Inject constructor(
    apiClient: ApiClient
) : RouteImpl(apiClient) {

    /**
     * A new GetSettings is created for each call, using the apiClient property inherited from
     * RouteImpl.
     */
    suspend fun getSettings(): Result<WalletSettingsResponseDto, ApiError> = GetSettings(apiClient).execute()
}
