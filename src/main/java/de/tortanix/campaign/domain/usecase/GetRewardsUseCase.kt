/*
 * Turns the campaign flow the repository returns for the request into a flow of outcomes that
 * carry only that campaign's rewards.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.Reward
import de.tortanix.campaign.domain.repository.CampaignsRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRewardsUseCase @Inject constructor(
    private val campaignsRepository: CampaignsRepository
) : ObservableOutcomeFlowUseCase<RequestById, List<Reward>>() {

    /**
     * Nothing runs until the result is collected, and each collection collects the repository flow
     * again.
     */
    override suspend fun doWork(params: RequestById): Flow<Outcome<List<Reward>, Error>> =
        RewardsMapDataFlow(campaignsRepository.getByCode(params))
}
