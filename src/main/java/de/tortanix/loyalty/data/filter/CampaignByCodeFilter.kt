/*
 * Picks the first campaign whose code matches the given code, or null if none does; the private
 * constructor means callers only get a function through the companion invoke.
 */
package de.tortanix.loyalty.data.filter

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.data.filter.ItemFilter

internal class CampaignByCodeFilter private constructor(val code: String) : ItemFilter<Campaign>() {

    // Campaign codes are matched case-insensitively
    override fun filter(source: List<Campaign>): Campaign? = source.firstOrNull { it.code.equals(code, ignoreCase = true) }

    companion object {
        operator fun invoke(code: String): (List<Campaign>) -> Campaign? = CampaignByCodeFilter(code).invoke()
    }
}
