/*
 * Checks terms acceptance before participation goes on. When the check passes, the use case
 * supplies the next flow, and continueWith hands its outcomes to the same collector.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal class ParticipateCampaignByCodeUseCaseOnTerms(
    private val terms: String?,
    private val request: CampaignContracts.Participate.Request,
    private val useCase: ParticipateCampaignByCodeUseCase,
) {

    suspend operator fun invoke(collector: FlowCollector<Outcome<CampaignContracts.Participate.Success, Error>>) {
        // Null terms skip the check whatever termsAccepted says. Non-null terms with termsAccepted
        // false yield TermsRequired, which carries the terms text.
        if (terms != null && !request.termsAccepted) {
            with(useCase) {
                collector.emitError(
                    CampaignContracts.Participate.Error.TermsRequired(terms),
                )
            }
            // Returning here keeps onTermsAccepted from running.
            return
        }
        useCase.onTermsAccepted(request).also { flow ->
            with(useCase) { collector.continueWith(flow) }
        }
    }
}
