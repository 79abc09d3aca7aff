/*
 * Sends analytics events for reward interactions through the inherited dispatch. Both click
 * handlers build their event parameters from the reward with the same private mapping.
 */
package de.tortanix.campaign.feature.reward

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.campaign.domain.model.Reward
import javax.inject.Inject

/**
 * Logs events related to rewards.
 */
class RewardEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository,
) : EventLogger(analyticsRepository) {

    fun onClickReward(reward: Reward) {
        dispatch(EventType.LOYALTY_CAMPAIGN_REWARD_VIEW.asEvent(reward.toParams()))
    }

    fun onClickAddShoppingListItem(reward: Reward) {
        dispatch(EventType.LOYALTY_CAMPAIGN_REWARD_ADD_SHOPPING_LIST.asEvent(reward.toParams()))
    }

    /**
     * The PLU codes go through joinToString with its default ", " separator, so ["123", "456"]
     * becomes "123, 456" and an empty list gives an empty code.
     */
    private fun Reward.toParams() = EventParams(
        id = id,
        name = title,
        code = pluCodes.joinToString()
    )
}
