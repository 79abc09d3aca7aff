/*
 * Serves a store's leaflets by handing GetDataUseCase an adapter over the local and remote leaflet
 * sources, and forwards cache clearing to the local source. The adapter gives that use case four
 * steps: read locally, judge staleness, fetch remotely and save, each bound to one store id.
 */
package de.tortanix.leaflet.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.leaflet.data.datasource.LeafletLocalDataSource
import de.tortanix.leaflet.data.datasource.LeafletRemoteDataSource
import de.tortanix.leaflet.domain.model.Leaflet
import de.tortanix.leaflet.domain.repository.LeafletsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class LeafletsRepositoryImpl @Inject constructor(
    private val localDataSource: LeafletLocalDataSource,
    private val remoteDataSource: LeafletRemoteDataSource
) : LeafletsRepository {

    /**
     * Each call builds a fresh adapter tied to request.id, and the same request is also passed to
     * getFlow.
     */
    override suspend fun getListByStore(request: RequestById): Flow<Outcome<List<Leaflet>, Error>> =
        GetDataUseCase(ListInterface(request.id)).getFlow(request)

    /**
     * Sync does no remote work here; it only delegates to clear, so cached leaflets are dropped.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }

    /**
     * It is an inner class so its methods can reach the repository's two data sources, while the
     * store id stays fixed for the adapter's lifetime.
     */
    private inner class ListInterface(val storeId: String) : DataInterface<List<Leaflet>> {
        override suspend fun getLocalData(): Result<List<Leaflet>, Error> =
            localDataSource.getListByStore(storeId)

        /**
         * Staleness is left entirely to the local source.
         */
        override suspend fun isOutdated(data: List<Leaflet>): Boolean =
            localDataSource.isOutdated(data)

        override suspend fun getRemoteData(): Result<List<Leaflet>, Error> =
            remoteDataSource.getListByStore(storeId)

        override suspend fun save(data: List<Leaflet>) {
            localDataSource.save(data)
        }
    }
}
