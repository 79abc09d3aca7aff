/*
 * Serves stores by reusing the organization sources of OrganizationRepositoryImpl. The remote side
 * fetches the whole organization and saves it locally, while the local side reads stores directly.
 * Each request builds a GetDataTransformUseCase that pairs RemoteListInterface with a local
 * interface and a transform that derives the wanted stores from the organization. getList applies
 * the list filter, and getById narrows the result to one store by id.
 */
package de.tortanix.merchant.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.interfaces.RemoteDataInterface
import de.tortanix.data.usecase.GetDataTransformUseCase
import de.tortanix.merchant.data.datasource.OrganizationRemoteDataSource
import de.tortanix.merchant.data.datasource.StoreLocalDataSource
import de.tortanix.merchant.data.filter.StoreByIdFilter
import de.tortanix.merchant.data.filter.StoresByOrganizationFilter
import de.tortanix.merchant.domain.model.Organization
import de.tortanix.merchant.domain.model.Store
import de.tortanix.merchant.domain.repository.StoresRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StoresRepositoryImpl @Inject internal constructor(
    localDataSource: StoreLocalDataSource,
    remoteDataSource: OrganizationRemoteDataSource,
) : OrganizationRepositoryImpl(localDataSource, remoteDataSource), StoresRepository {

    override suspend fun getList(request: Request): Flow<Outcome<List<Store>, Error>> =
        GetAllUseCase().getFlow(request)

    /**
     * The same id goes both to the local lookup and to the filter applied to the remote
     * organization, so both paths select the same store.
     */
    override suspend fun getById(request: RequestById): Flow<Outcome<Store, Error>> =
        GetStoreByIdUseCase(request.id).getFlow(request)

    // --- Sync/Clear

    // Syncing drops the cached data so it is fetched again
    override suspend fun sync() {
        clear()
    }

    /**
     * Clears the inherited localDataSource, just as the parent does.
     */
    override suspend fun clear() {
        localDataSource.clear()
    }

    // --- Data sources

    private inner class GetAllUseCase : GetDataTransformUseCase<Organization, List<Store>>(
        remote = RemoteListInterface(),
        local = LocalListInterface(),
        transform = StoresByOrganizationFilter().modifier
    )

    private inner class GetStoreByIdUseCase(
        id: String,
    ) : GetDataTransformUseCase<Organization, Store>(
        remote = RemoteListInterface(),
        local = LocalFilterByIdInterface(id),
        transform = StoreByIdFilter(id)
    )

    /**
     * Both use cases share this interface. The remote result is always the full organization,
     * which is saved whole to the local source.
     */
    private inner class RemoteListInterface : RemoteDataInterface<Organization> {
        override suspend fun getRemoteData() =
            remoteDataSource.getOrganization()

        override suspend fun save(data: Organization) {
            localDataSource.save(data)
        }
    }

    /**
     * Reads a single store by id from the local source and leaves the staleness check to that
     * source.
     */
    private inner class LocalFilterByIdInterface(
        private val id: String,
    ) : LocalDataInterface<Store> {

        override suspend fun isOutdated(data: Store) =
            localDataSource.isOutdated(data)

        override suspend fun getLocalData() =
            localDataSource.getStoreById(id)
    }

    private inner class LocalListInterface : LocalDataInterface<List<Store>> {

        override suspend fun isOutdated(data: List<Store>) =
            localDataSource.isOutdated(data)

        override suspend fun getLocalData() =
            localDataSource.getStores()
    }
}
