/*
 * Records analytics events for user actions on a loyalty campaign. Each public method maps one
 * click to an EventType and turns it into an event with asEvent, using parameters built from the
 * campaign. It then passes the event to dispatch from the EventLogger base class, which holds the
 * injected analytics repository.
 */
package de.tortanix.campaign.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.campaign.domain.model.Campaign
import javax.inject.Inject

/**
 * The analytics repository goes straight to the base class and is not kept as a field here.
 */
class CampaignEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onClickViewCampaign(campaign: Campaign) {
        dispatch(EventType.LOYALTY_CAMPAIGN_VIEW.asEvent(campaign.toParams()))
    }

    fun onClickParticipate(campaign: Campaign) {
        dispatch(EventType.LOYALTY_CAMPAIGN_PARTICIPATE.asEvent(campaign.toParams()))
    }

    fun onClickAcceptTerms(campaign: Campaign) {
        dispatch(EventType.LOYALTY_CAMPAIGN_PARTICIPATE.asEvent(campaign.toParams()))
    }

    /**
     * Viewing the transaction list and viewing the reward list are logged under separate list
     * event types.
     */
    fun onClickViewTransactions(campaign: Campaign) {
        dispatch(EventType.LOYALTY_CAMPAIGN_TRANSACTION_VIEW_LIST.asEvent(campaign.toParams()))
    }

    fun onClickViewFaq(campaign: Campaign) {
        dispatch(
            EventType.LOYALTY_CAMPAIGN_FAQ.asEvent(
                campaign.toParams()
            )
        )
    }

    fun onClickViewTerms(campaign: Campaign) {
        dispatch(
            EventType.LOYALTY_CAMPAIGN_TERMS.asEvent(
                campaign.toParams()
            )
        )
    }

    fun onClickViewPrivacyPolicy(campaign: Campaign) {
        dispatch(
            EventType.LOYALTY_CAMPAIGN_PRIVACY_POLICY.asEvent(
                campaign.toParams()
            )
        )
    }

    fun onClickViewRewards(campaign: Campaign) {
        dispatch(
            EventType.LOYALTY_CAMPAIGN_REWARD_VIEW_LIST.asEvent(
                campaign.toParams()
            )
        )
    }

    /**
     * Only the campaign's code and name reach analytics, so every event from this class carries
     * exactly these two parameters.
     */
    private fun Campaign.toParams(): EventParams {
        return EventParams(
            code = code,
            name = name
        )
    }
}
