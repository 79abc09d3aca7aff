/*
 * Switches error reporting on or off through ErrorReportingRepository and returns the requested
 * flag as the flow's success value.
 */
package de.tortanix.preferences.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.executeAsFlow
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.whitelabel.feature.log.ErrorReportingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UpdateReportingUseCase @Inject constructor(
    private val errorReportingRepository: ErrorReportingRepository
) : ObservableOutcomeFlowUseCase<Boolean, Boolean>() {

    override suspend fun doWork(params: Boolean): Flow<Outcome<Boolean, Error>> {
        return executeAsFlow {
            errorReportingRepository.enable(params)
            // Success is built only after enable returns, so a false input ends as Success(false).
            Result.Success(params)
        }
    }

}
