/*
 * Routes each outcome of a campaign flow to the participation collector. The emit helpers are
 * member extensions of ParticipateCampaignByCodeUseCase, so they can only be called inside
 * with(useCase).
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.FlowCollector

// Maps each campaign outcome of the upstream flow to a participation outcome on the downstream collector.
internal class ParticipateCampaignByCodeUseCaseOnPaymentMethodFoundCollector(
    private val collector: FlowCollector<Outcome<CampaignContracts.Participate.Success, Error>>,
    private val useCase: ParticipateCampaignByCodeUseCase,
) : FlowCollector<Outcome<Campaign, Error>> {

    override suspend fun emit(value: Outcome<Campaign, Error>) {
        // The when covers Success, Failure and Progress. A Progress value passes on nothing of its
        // own: only a bare progress emission goes downstream.
        when (value) {
            is Outcome.Success -> with(useCase) { collector.emitSuccess(value.data) }
            is Outcome.Failure -> with(useCase) { collector.emitError(value.error) }
            is Outcome.Progress -> with(useCase) { collector.emitProgress() }
        }
    }
}
