/*
 * Saves a chosen night mode through SettingsRepository and returns that same mode as the
 * successful outcome, so observers receive the value just stored.
 */
package de.tortanix.preferences.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.executeAsFlow
import de.tortanix.preferences.domain.model.NightModeType
import de.tortanix.preferences.domain.repository.SettingsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UpdateNightModeUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ObservableOutcomeFlowUseCase<NightModeType, NightModeType>() {

    override suspend fun doWork(params: NightModeType): Flow<Outcome<NightModeType, Error>> {
        return executeAsFlow {
            settingsRepository.setNightMode(params)
            // Returns the input instead of calling getNightMode again, so the outcome reflects
            // what was requested.
            Result.Success(params)
        }
    }

}
