/*
 * Relays card-issuing outcomes to a collector of participation outcomes. On success it asks the
 * use case for the onCardIssued flow for the stored request and passes it on through continueWith.
 * Failures and progress go through the use case's emitError and emitProgress.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.contract.CampaignContracts
import de.tortanix.data.Outcome
import de.tortanix.wallet.domain.model.contract.UserCardContracts
import kotlinx.coroutines.flow.FlowCollector

private class ParticipateCampaignByCodeIssueCardCollector(
    private val useCase: ParticipateCampaignByCodeUseCase,
    private val request: CampaignContracts.Participate.Request,
    private val collector: FlowCollector<Outcome<CampaignContracts.Participate.Success, de.tortanix.data.Error>>
) : FlowCollector<Outcome<UserCardContracts.IssueCard.Success, de.tortanix.data.Error>> {

    override suspend fun emit(outcome: Outcome<UserCardContracts.IssueCard.Success, de.tortanix.data.Error>) {
        when (outcome) {
            is Outcome.Success -> {
                val flow = useCase.onCardIssued(request)
                // continueWith is an extension on FlowCollector declared inside the use case, so
                // with(useCase) is needed to bring it into scope.
                with(useCase) { collector.continueWith(flow) }
            }

            is Outcome.Failure -> with(useCase) { collector.emitError(outcome.error) }
            is Outcome.Progress -> with(useCase) { collector.emitProgress() }
        }
    }
}
