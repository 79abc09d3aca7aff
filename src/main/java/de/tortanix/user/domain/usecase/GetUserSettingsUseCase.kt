/*
 * Loads the user's settings by passing the request to UserSettingsRepository.getSettings and
 * returning its outcome stream unchanged.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.Settings
import de.tortanix.user.domain.repository.UserSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetUserSettingsUseCase @Inject constructor(
    private val settingsRepository: UserSettingsRepository,
) : ObservableOutcomeFlowUseCase<Request, Settings>() {

    /**
     * Unlike GetAccountUseCase, it does not cache the settings it loads.
     */
    override suspend fun doWork(params: Request): Flow<Outcome<Settings, Error>> {
        return settingsRepository.getSettings(params)
    }
}
