/*
 * Maps each issuance outcome onto the participation stream, emitting through helpers on the use
 * case that are put in scope by with(useCase). OnCardIssuedTransform builds one instance per
 * collection, tied to a single downstream.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.wallet.domain.model.UserPaymentMethod
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle the [UserPaymentMethod] outcome produced by issuance.
 */
internal class OnCardIssuedCollector(
    private val downstream: FlowCollector<Outcome<CampaignContracts.Participate.Success, Error>>,
    private val useCase: ParticipateCampaignByCodeUseCase,
    private val request: CampaignContracts.Participate.Request,
) : FlowCollector<Outcome<UserPaymentMethod, Error>> {
    override suspend fun emit(value: Outcome<UserPaymentMethod, Error>) {
        // Every outcome kind is handled here; on success the next step is built from the stored
        // request alone, not from the issued payment method.
        when (value) {
            is Outcome.Success -> with(useCase) { downstream.continueWith(onPaymentMethodFound(request)) }
            is Outcome.Failure -> with(useCase) { downstream.emitError(value.error) }
            is Outcome.Progress -> with(useCase) { downstream.emitProgress() }
        }
    }
}
