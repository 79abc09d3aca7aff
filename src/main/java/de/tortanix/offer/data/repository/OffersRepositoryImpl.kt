/*
 * Serves offer lists by handing a shared data use case a fresh adapter over the local and remote
 * offer sources on each getList call. The adapter routes the outdated check, the local read and
 * the save to the local source, and the remote read to the remote source. Syncing fetches nothing
 * here; it only empties the local source.
 */
package de.tortanix.offer.data.repository

import de.tortanix.data.Request
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.offer.data.datasource.OfferLocalDataSource
import de.tortanix.offer.data.datasource.OfferRemoteDataSource
import de.tortanix.offer.domain.model.Offer
import de.tortanix.offer.domain.repository.OffersRepository
import javax.inject.Inject

/**
 * Repository implementation to provide data via LocalDataSource / RemoteDataSource.
 */
class OffersRepositoryImpl @Inject constructor(
    private val localDataSource: OfferLocalDataSource,
    private val remoteDataSource: OfferRemoteDataSource
) : OffersRepository {

    override suspend fun getList(request: Request) = GetDataUseCase(OffersIO()).getFlow(request)

    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }

    /**
     * Inner so it can reach the repository's injected data sources; it keeps no state of its own.
     */
    private inner class OffersIO : DataInterface<List<Offer>> {

        override suspend fun isOutdated(data: List<Offer>) = localDataSource.isOutdated(data)
        override suspend fun getLocalData() = localDataSource.getList()
        override suspend fun getRemoteData() = remoteDataSource.getList()
        override suspend fun save(data: List<Offer>) {
            localDataSource.save(data)
        }
    }
}
