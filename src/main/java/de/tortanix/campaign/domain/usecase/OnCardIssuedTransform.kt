/*
 * Feeds the card issuance flow into the participation result stream by collecting it with an
 * OnCardIssuedCollector. Invoking suspends until that flow completes, and exceptions from upstream
 * or from the collector reach the caller.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.wallet.domain.model.UserPaymentMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Continue the participation flow after card issuance. */
internal class OnCardIssuedTransform(
    private val flow: Flow<Outcome<UserPaymentMethod, Error>>,
    private val useCase: ParticipateCampaignByCodeUseCase,
    private val request: CampaignContracts.Participate.Request,
) {
    suspend operator fun invoke(downstream: FlowCollector<Outcome<CampaignContracts.Participate.Success, Error>>) {
        flow.collect(OnCardIssuedCollector(downstream, useCase, request))
    }
}
