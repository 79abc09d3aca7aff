/*
 * Gives the domain layer version lookup by wrapping the remote data source's single Result in a
 * Flow of Outcome through executeAsFlow.
 */
package de.tortanix.version.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.flow.execute.executeAsFlow
import de.tortanix.info.domain.repository.InfoRepository
import de.tortanix.version.data.datasource.VersionRemoteDataSource
import de.tortanix.version.domain.model.Version
import de.tortanix.version.domain.repository.VersionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VersionRepositoryImpl @Inject constructor(
    private val remoteDataSource: VersionRemoteDataSource,
    private val infoRepository: InfoRepository,
) : VersionRepository {

    /**
     * Each call runs one remote fetch, and executeAsFlow decides how its Result is emitted as
     * Outcome values.
     */
    override suspend fun getVersion(): Flow<Outcome<Version, Error>> = executeAsFlow {
        remoteDataSource.getVersion()
    }
}
