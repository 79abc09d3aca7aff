/*
 * Routes each campaign lookup outcome to a participation collector. On success, the campaign's
 * terms and the stored request go to onTerms, and the resulting flow is passed on through
 * continueWith. Failure and progress are forwarded via the use case's helpers.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.FlowCollector

private class ParticipateCampaignByCodeTransformLatest(
    private val useCase: ParticipateCampaignByCodeUseCase,
    private val params: CampaignContracts.Participate.Request
) {

    /**
     * The collector is a parameter rather than a field, so one instance can serve any collector it
     * is called with.
     */
    suspend fun invoke(
        collector: FlowCollector<Outcome<CampaignContracts.Participate.Success, de.tortanix.data.Error>>,
        outcome: Outcome<Campaign, de.tortanix.data.Error>
    ) {
        when (outcome) {
            is Outcome.Success -> {
                val campaign = outcome.data
                val flow = useCase.onTerms(params, campaign.terms)
                with(useCase) { collector.continueWith(flow) }
            }

            is Outcome.Failure -> with(useCase) { collector.emitError(outcome.error) }
            is Outcome.Progress -> with(useCase) { collector.emitProgress() }
        }
    }
}
