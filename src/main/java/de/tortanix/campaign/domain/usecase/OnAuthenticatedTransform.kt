/*
 * Feeds the authentication outcome flow into the participation result stream by collecting it with
 * an OnAuthenticatedCollector that is bound to the downstream collector, use case and request.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Continue the participation flow after the authentication step. */
internal class OnAuthenticatedTransform(
    private val flow: Flow<Outcome<Boolean, Error>>,
    private val useCase: ParticipateCampaignByCodeUseCase,
    private val request: CampaignContracts.Participate.Request,
) {
    /**
     * Suspends until the upstream flow completes, and each call builds a fresh collector.
     */
    suspend operator fun invoke(downstream: FlowCollector<Outcome<CampaignContracts.Participate.Success, Error>>) {
        flow.collect(OnAuthenticatedCollector(downstream, useCase, request))
    }
}
