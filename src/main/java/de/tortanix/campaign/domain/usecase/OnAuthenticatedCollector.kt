/*
 * Turns an authentication check into a step of campaign participation: each Boolean outcome is
 * mapped onto the participation collector, and every branch runs inside with(useCase) because the
 * emit helpers are extensions that ParticipateCampaignByCodeUseCase provides.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle the authentication outcome of the participation flow.
 */
internal class OnAuthenticatedCollector(
    private val downstream: FlowCollector<Outcome<CampaignContracts.Participate.Success, Error>>,
    private val useCase: ParticipateCampaignByCodeUseCase,
    private val request: CampaignContracts.Participate.Request,
) : FlowCollector<Outcome<Boolean, Error>> {
    /**
     * Runs once per outcome of the authentication flow; Progress and Failure pass straight
     * through, so downstream sees the check's progress and errors.
     */
    override suspend fun emit(value: Outcome<Boolean, Error>) {
        // Participation goes on only with a session; without one it fails as unauthorized.
        when (value) {
            is Outcome.Success -> if (value.data) {
                // Only this branch reaches onAuthenticated with the original request.
                with(useCase) { downstream.continueWith(onAuthenticated(request)) }
            } else {
                with(useCase) { downstream.emitError(Error.Unauthorized) }
            }
            is Outcome.Failure -> with(useCase) { downstream.emitError(value.error) }
            is Outcome.Progress -> with(useCase) { downstream.emitProgress() }
        }
    }
}
