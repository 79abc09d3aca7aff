/*
 * Wraps a campaign flow as a suspend block that runs with a participation collector. Invoking it
 * collects the source and relays each outcome through the collector adapter.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ParticipateCampaignByCodeUseCaseOnPaymentMethodFoundTransform(
    private val flow: Flow<Outcome<Campaign, Error>>,
    private val useCase: ParticipateCampaignByCodeUseCase,
) {

    suspend operator fun invoke(collector: FlowCollector<Outcome<CampaignContracts.Participate.Success, Error>>) {
        // Suspends until the source flow completes.
        flow.collect(ParticipateCampaignByCodeUseCaseOnPaymentMethodFoundCollector(collector, useCase))
    }
}
