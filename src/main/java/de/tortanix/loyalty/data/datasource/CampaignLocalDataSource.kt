/*
 * Stores campaigns in the local database through CampaignDao and their rewards through RewardDao,
 * converting between domain models and entities with the two mappers. Reads return
 * Result.Failure(Error.Data.NotFound) when nothing can be mapped. save writes campaigns first,
 * then rewards. The isOutdated overloads combine the list and campaign extension rules with the
 * no-argument isOutdated from LocalDataSource, alongside the seven-day expirationInterval and
 * lastModified.
 */
package de.tortanix.loyalty.data.datasource

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.loyalty.data.db.dao.CampaignDao
import de.tortanix.loyalty.data.db.dao.RewardDao
import de.tortanix.loyalty.data.mapper.CampaignDomainMapper
import de.tortanix.loyalty.data.mapper.CampaignEntityMapper
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CampaignLocalDataSource @Inject constructor(
    @ApplicationScope val externalScope: CoroutineScope,
    private val campaignDao: CampaignDao,
    private val rewardDao: RewardDao,
) : CampaignDataSource, LocalDataSource {
    override val expirationInterval: Duration = 7.days

    /**
     * The cleanup runs asynchronously on the application scope, so reads that come right after
     * construction may still see expired rows.
     */
    init {
        // Removes expired campaigns once on creation.
        externalScope.launch {
            deleteExpired()
        }
    }

    /**
     * A null from the mapper becomes NotFound, while an empty mapped list still counts as a
     * success.
     */
    override suspend fun getList(): Result<List<Campaign>, Error> =
        with(CampaignEntityMapper) { campaignDao.getAll().mapToCampaignList() }
            ?.let { campaigns -> Result.Success(campaigns) }
            ?: Result.Failure(Error.Data.NotFound)

    suspend fun getByCode(code: String): Result<Campaign, Error> =
        campaignDao.getByCode(code)
            ?.let { result -> with(CampaignEntityMapper) { result.mapToCampaign() } }
            ?.let { campaign -> Result.Success(campaign) }
            ?: Result.Failure(Error.Data.NotFound)

    suspend fun save(campaigns: List<Campaign>) {
        with(CampaignDomainMapper) {
            // Both entity lists come from the same input campaigns, so the campaign and reward
            // tables are refreshed together in this order.
            campaignDao.updateAll(campaigns.mapToEntityList())
            rewardDao.updateAll(campaigns.mapToRewardEntityList())
        }
    }

    /**
     * Returns true if [data] is null, empty or holds an outdated campaign,
     * or if the local data is outdated.
     */
    suspend fun isOutdated(data: List<Campaign>?): Boolean =
        data.isOutdated() || isOutdated()

    /**
     * Returns true if [data] is null or outdated, or if the local data is outdated.
     */
    suspend fun isOutdated(data: Campaign?): Boolean =
        data.isOutdated() || isOutdated()

    override suspend fun clear() {
        campaignDao.deleteAll()
    }

    override suspend fun lastModified(): Long? =
        campaignDao.lastModified()

    suspend fun deleteExpired() {
        campaignDao.deleteExpired()
    }
}
