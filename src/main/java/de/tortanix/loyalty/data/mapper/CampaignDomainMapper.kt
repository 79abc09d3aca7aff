/*
 * Turns domain campaigns into database rows: one CampaignEntity per campaign, with its content
 * blocks and periods flattened into columns, plus a separate flat list of RewardEntity rows keyed
 * by the owning campaign's code.
 */
package de.tortanix.loyalty.data.mapper

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.loyalty.data.db.entity.CampaignEntity
import de.tortanix.loyalty.data.db.entity.RewardEntity
import de.tortanix.wallet.data.mapper.CurrencyDomainMapper

internal object CampaignDomainMapper {

    fun List<Campaign>.mapToEntityList() = map { it.mapToEntity() }

    /**
     * Each Content block splits into title, subtitle, text and imageUrl columns, and each Period
     * into from and to columns; CurrencyDomainMapper converts the currency.
     */
    fun Campaign.mapToEntity() = CampaignEntity(
        code = code,
        name = name,
        teaserTitle = teaser.title,
        teaserSubtitle = teaser.subtitle,
        teaserText = teaser.text,
        teaserImageUrl = teaser.imageUrl,
        participationTitle = participation.title,
        participationSubtitle = participation.subtitle,
        participationText = participation.text,
        participationImageUrl = participation.imageUrl,
        aboutTitle = about.title,
        aboutSubtitle = about.subtitle,
        aboutText = about.text,
        aboutImageUrl = about.imageUrl,
        privacyPolicy = privacyPolicy,
        terms = terms,
        rewardsImageUrl = rewardsImageUrl,
        validFrom = validityPeriod.from,
        validTo = validityPeriod.to,
        payInFrom = payInPeriod.from,
        payInTo = payInPeriod.to,
        payOutFrom = payOutPeriod.from,
        payOutTo = payOutPeriod.to,
        currencyColumns = with(CurrencyDomainMapper) { currency.mapToEntity() }
    )

    /**
     * Rewards of all campaigns go into one list in campaign order, each tagged with its campaign's
     * code; a campaign without rewards adds nothing, so the list can be empty even when campaigns
     * are not.
     */
    fun List<Campaign>.mapToRewardEntityList() = mutableListOf<RewardEntity>().also { rewards ->
        forEach { campaign ->
            with(RewardDomainMapper) {
                rewards += campaign.rewards.mapToEntityList(code = campaign.code)
            }
        }
    }
}
