package de.tortanix.campaign.domain.usecase

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.model.Reward
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each campaign outcome of [upstream] to an outcome of the campaign's rewards. */
class RewardsMapDataFlow(private val upstream: Flow<Outcome<Campaign, Error>>) :
    Flow<Outcome<List<Reward>, Error>> {
    override suspend fun collect(collector: FlowCollector<Outcome<List<Reward>, Error>>) {
        // The upstream is collected only when this flow is, and each value is forwarded in order,
        // never buffered or dropped.
        upstream.collect(
            RewardsMapDataCollector(collector)
        )
    }
}
