/*
 * Declares a suspend source of campaigns that returns either the list or an Error.
 */
package de.tortanix.loyalty.data.datasource

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.data.Error
import de.tortanix.data.Result

interface CampaignDataSource {

    suspend fun getList(): Result<List<Campaign>, Error>
}
