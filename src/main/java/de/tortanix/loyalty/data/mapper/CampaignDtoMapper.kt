/*
 * Builds domain campaigns from API DTOs by pairing each DTO with the card program of the same
 * code, which supplies the name, currency and three periods. The overloads chain from the list, to
 * the program lookup, to the period checks, to the final constructor form, and a missing program
 * or period drops that campaign instead of failing.
 */
package de.tortanix.loyalty.data.mapper

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.loyalty.data.api.dto.CampaignDto
import de.tortanix.loyalty.data.mapper.ContentDtoMapper.mapToContent
import de.tortanix.loyalty.data.mapper.RewardDtoMapper.mapToRewardList
import de.tortanix.model.Period
import de.tortanix.wallet.domain.model.CardProgram
import de.tortanix.wallet.domain.model.Currency

internal object CampaignDtoMapper {

    /**
     * Null results are skipped, so three DTOs of which one has no matching program yield a list of
     * two campaigns.
     */
    fun List<CampaignDto>.mapToCampaignList(programs: List<CardProgram>): List<Campaign> = mutableListOf<Campaign>().also { campaigns ->
        forEach { campaignDto -> campaignDto.mapToCampaign(programs)?.let { campaigns += it } }
    }

    fun CampaignDto.mapToCampaign(programs: List<CardProgram>): Campaign? {
        // Codes match ignoring case, and among programs with duplicate codes the first one wins.
        val program = programs.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: return null
        return mapToCampaign(program)
    }

    fun CampaignDto.mapToCampaign(program: CardProgram): Campaign? {
        // All three periods are required; a program lacking any one of them yields null.
        val validityPeriod = program.validityPeriod ?: return null
        val payInPeriod = program.payInPeriod ?: return null
        val payOutPeriod = program.payOutPeriod ?: return null

        return mapToCampaign(program.name, program.currency, validityPeriod, payInPeriod, payOutPeriod)
    }

    fun CampaignDto.mapToCampaign(
        name: String,
        currency: Currency,
        validityPeriod: Period,
        payInPeriod: Period,
        payOutPeriod: Period
    ) = Campaign(
        code = code,
        name = name,
        teaser = teaser.mapToContent(),
        participation = participation.mapToContent(),
        about = about.mapToContent(),
        privacyPolicy = privacyPolicy.text,
        terms = terms.text,
        rewards = rewards.mapToRewardList(),
        rewardsImageUrl = rewardsImageUrl,
        validityPeriod = validityPeriod,
        payInPeriod = payInPeriod,
        payOutPeriod = payOutPeriod,
        currency = currency
    )
}
