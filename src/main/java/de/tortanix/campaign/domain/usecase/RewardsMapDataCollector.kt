/*
 * Lets a collector of reward-list outcomes receive campaign outcomes, passing each one straight on
 * after replacing the campaign with its rewards.
 */
package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.model.Reward
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.FlowCollector

class RewardsMapDataCollector(private val downstream: FlowCollector<Outcome<List<Reward>, Error>>) :
    FlowCollector<Outcome<Campaign, Error>> {
    override suspend fun emit(value: Outcome<Campaign, Error>) {
        // A progress outcome may hold no campaign yet, so a null campaign becomes null rewards,
        // while a failure keeps its error unchanged.
        downstream.emit(
            when (value) {
                is Outcome.Success -> Outcome.Success(value.data.rewards)
                is Outcome.Failure -> Outcome.Failure(value.error)
                is Outcome.Progress -> Outcome.Progress(value.data?.rewards)
            }
        )
    }
}
