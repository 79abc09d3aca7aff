/*
 * Switches analytics collection on or off through AnalyticsRepository and returns the requested
 * state as the outcome.
 */
package de.tortanix.preferences.domain.usecase

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.executeAsFlow
import de.tortanix.usecase.ObservableOutcomeFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UpdateAnalyticsUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : ObservableOutcomeFlowUseCase<Boolean, Boolean>() {

    override suspend fun doWork(params: Boolean): Flow<Outcome<Boolean, Error>> {
        return executeAsFlow {
            analyticsRepository.enable(params)
            // Echoes the requested flag, so a true input yields Success(true) once enable has
            // returned.
            Result.Success(params)
        }
    }

}
