/*
 * Exposes the organization as a flow of outcomes built by GetDataUseCase, and lets callers drop
 * the cached local copy. OrganizationIO adapts both data sources to DataInterface: it reads local
 * data, checks whether that data is outdated, fetches remote data and saves it locally.
 * GetDataUseCase decides when each of these is called.
 */
package de.tortanix.merchant.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.merchant.data.datasource.OrganizationLocalDataSource
import de.tortanix.merchant.data.datasource.OrganizationRemoteDataSource
import de.tortanix.merchant.domain.model.Organization
import de.tortanix.merchant.domain.repository.OrganizationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The class is open and its sources are internal so StoresRepositoryImpl can extend it and reach
 * both sources.
 */
open class OrganizationRepositoryImpl @Inject internal constructor(
    internal val localDataSource: OrganizationLocalDataSource,
    internal val remoteDataSource: OrganizationRemoteDataSource,
) : OrganizationRepository {

    /**
     * A fresh OrganizationIO is built on each call.
     */
    suspend fun getOrganization(request: Request): Flow<Outcome<Organization, Error>> =
        GetDataUseCase(OrganizationIO()).getFlow(request)

    // --- Sync/Clear

    // Syncing drops the cached data so it is fetched again
    override suspend fun sync() {
        clear()
    }

    /**
     * Only the local source is cleared; the remote source is left untouched.
     */
    override suspend fun clear() {
        localDataSource.clear()
    }

    // --- Data sources

    private inner class OrganizationIO : DataInterface<Organization> {

        override suspend fun isOutdated(data: Organization) =
            localDataSource.isOutdated(data)

        override suspend fun getLocalData() =
            localDataSource.getOrganization()

        override suspend fun getRemoteData() =
            remoteDataSource.getOrganization()

        /**
         * Remote results are written to the local source.
         */
        override suspend fun save(data: Organization) {
            localDataSource.save(data)
        }
    }
}
