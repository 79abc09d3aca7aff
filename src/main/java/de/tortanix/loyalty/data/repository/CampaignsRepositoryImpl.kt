/*
 * Exposes campaigns as flows of outcomes by handing small adapter objects to shared data use
 * cases. ListInterface maps the use case's local read, remote fetch, save and staleness check onto
 * the two injected data sources. LocalFilterByIdInterface reads one campaign by code from the
 * local source. getByCode pairs both adapters with a CampaignByCodeFilter built from the same
 * request id. sync and clear both only empty the local source.
 */
package de.tortanix.loyalty.data.repository

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.campaign.domain.repository.CampaignsRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.usecase.GetDataTransformUseCase
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.loyalty.data.datasource.CampaignLocalDataSource
import de.tortanix.loyalty.data.datasource.CampaignRemoteDataSource
import de.tortanix.loyalty.data.filter.CampaignByCodeFilter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class CampaignsRepositoryImpl @Inject internal constructor(
    private val localDataSource: CampaignLocalDataSource,
    private val remoteDataSource: CampaignRemoteDataSource,
) : CampaignsRepository {
    override suspend fun getList(request: Request): Flow<Outcome<List<Campaign>, Error>> = GetDataUseCase(ListInterface()).getFlow(request)
    /**
     * request.id feeds both the local lookup and CampaignByCodeFilter, so the id passed in must be
     * a campaign code.
     */
    override suspend fun getByCode(request: RequestById): Flow<Outcome<Campaign, Error>> = GetDataTransformUseCase(
        ListInterface(),
        LocalFilterByIdInterface(request.id),
        CampaignByCodeFilter(request.id),
    ).getFlow(request)

    /**
     * Does the same as clear and fetches nothing itself.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }

    /**
     * Inner so its methods reach the repository's data sources; each call builds a new instance,
     * which holds no state.
     */
    private inner class ListInterface: DataInterface<List<Campaign>> {
        override suspend fun getLocalData(): Result<List<Campaign>, Error> {
            return localDataSource.getList()
        }
        override suspend fun getRemoteData(): Result<List<Campaign>, Error> {
            return remoteDataSource.getList()
        }
        override suspend fun save(data: List<Campaign>) {
            return localDataSource.save(data)
        }
        override suspend fun isOutdated(data: List<Campaign>): Boolean {
            return localDataSource.isOutdated(data)
        }
    }

    /**
     * Reads one campaign by code from the local source only, with no remote path.
     */
    private inner class LocalFilterByIdInterface(private val code: String): LocalDataInterface<Campaign> {
        override suspend fun getLocalData(): Result<Campaign, Error>  {
            return localDataSource.getByCode(code)
        }
        override suspend fun isOutdated(data: Campaign): Boolean {
            return localDataSource.isOutdated(data)
        }
    }
}
