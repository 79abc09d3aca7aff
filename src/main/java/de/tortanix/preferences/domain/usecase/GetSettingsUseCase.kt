/*
 * Reads three separately stored preferences and combines them into one Settings value, which is
 * delivered through a flow. The two on/off flags come from the error-reporting and analytics
 * repositories, and the night mode comes from SettingsRepository. The request parameter is never
 * consulted.
 */
package de.tortanix.preferences.domain.usecase

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.executeAsFlow
import de.tortanix.preferences.domain.model.Settings
import de.tortanix.preferences.domain.repository.SettingsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.whitelabel.feature.log.ErrorReportingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetSettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val errorReportingRepository: ErrorReportingRepository,
    private val analyticsRepository: AnalyticsRepository
) :
    ObservableOutcomeFlowUseCase<Request, Settings>() {

    override suspend fun doWork(params: Request): Flow<Outcome<Settings, Error>> {
        return executeAsFlow {
            // The three reads run one after another inside the block, not in parallel.
            val errorReportingEnabled = errorReportingRepository.isEnabled()
            val analyticsEnabled = analyticsRepository.isEnabled()
            val nightModeType = settingsRepository.getNightMode()
            // The arguments are positional, so the order must stay reporting, analytics, then
            // night mode.
            val value = Settings(errorReportingEnabled, analyticsEnabled, nightModeType)
            Result.Success(value)
        }
    }

}
