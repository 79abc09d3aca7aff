/*
 * Rebuilds domain campaigns from database query results, reversing the flattening done when
 * saving: grouped columns become Content blocks and Periods again, the currency columns go through
 * CurrencyEntityMapper, and reward rows are mapped separately and attached.
 */
package de.tortanix.loyalty.data.mapper

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.model.Reward
import de.tortanix.loyalty.data.db.CampaignDetailResult
import de.tortanix.loyalty.data.db.entity.CampaignEntity
import de.tortanix.loyalty.data.mapper.RewardEntityMapper.mapToRewardList
import de.tortanix.model.Period
import de.tortanix.wallet.data.mapper.CurrencyEntityMapper.mapToCurrency

internal object CampaignEntityMapper {

    fun List<CampaignDetailResult>.mapToCampaignList() = map { it.mapToCampaign() }

    /**
     * Rewards are mapped from the result's own rewards list and handed in, because the entity
     * mapping takes them as a parameter.
     */
    fun CampaignDetailResult.mapToCampaign() = campaign.mapToCampaign(rewards = rewards.mapToRewardList())

    fun CampaignEntity.mapToCampaign(rewards: List<Reward>) = Campaign(
        code = code,
        name = name,
        teaser = Campaign.Content(title = teaserTitle, subtitle = teaserSubtitle, text = teaserText, imageUrl = teaserImageUrl),
        participation = Campaign.Content(
            title = participationTitle,
            subtitle = participationSubtitle,
            text = participationText,
            imageUrl = participationImageUrl
        ),
        about = Campaign.Content(title = aboutTitle, subtitle = aboutSubtitle, text = aboutText, imageUrl = aboutImageUrl),
        privacyPolicy = privacyPolicy,
        terms = terms,
        rewards = rewards,
        rewardsImageUrl = rewardsImageUrl,
        validityPeriod = Period(from = validFrom, to = validTo),
        payInPeriod = Period(from = payInFrom, to = payInTo),
        payOutPeriod = Period(from = payOutFrom, to = payOutTo),
        currency = currencyColumns.mapToCurrency()
    )
}
